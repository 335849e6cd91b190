package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

/**
 * Live home header row; carries no data.
 */
public class LiveHomeHeaderInfo implements SimpleCacheViewId {
    @Override
    public int getViewId() {
        return R.layout.live_home_header;
    }
}
