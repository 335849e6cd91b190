/*
 * An AudioBean reused as a separate list item type by returning another fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioRecommendChildBean extends AudioBean implements SimpleCacheViewId {
    @Override
    public int getViewId() {
        return R.layout.audio_recommend_child_item;
    }
}
