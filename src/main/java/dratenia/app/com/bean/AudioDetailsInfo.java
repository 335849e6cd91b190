/*
 * Wraps an AudioBean as a list item whose getViewId returns a fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioDetailsInfo implements SimpleCacheViewId {
    public AudioBean audioBean;

    @Override
    public int getViewId() {
        return R.layout.act_audio_details_info;
    }
}
