/*
 * An AudioBean with an iTop flag that starts false, and with its own fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioRecommendBean extends AudioBean implements SimpleCacheViewId{
    public boolean iTop = false;
    @Override
    public int getViewId() {
        return R.layout.audio_recommend_item;
    }
}
