/*
 * An AudioBean that returns a different fixed view id, so the same data renders as another item
 * type.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioLikeBean extends AudioBean implements SimpleCacheViewId {
    @Override
    public int getViewId() {
        return R.layout.audio_like_item;
    }
}
