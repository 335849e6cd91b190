/*
 * Header list item with an iTop flag that starts false; getViewId returns a fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioLikeHeaderBean implements SimpleCacheViewId {
    public boolean iTop = false;
    @Override
    public int getViewId() {
        return R.layout.audio_like_header;
    }
}
