/*
 * A ListMoreInfo that keeps the inherited loading-state logic and click listener but returns its
 * own view id.
 */
package dratenia.app.com.bean;

import android.view.View;

import dratenia.app.com.R;

public class CommentListMoreInfo extends ListMoreInfo {
    public CommentListMoreInfo(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public int getViewId() {
        return R.layout.audio_comment_list_more;
    }
}
