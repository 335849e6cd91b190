/*
 * Field-less list item whose only role is to supply its fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class SearchTagBean implements SimpleCacheViewId {
    @Override
    public int getViewId() {
        return R.layout.home_page_search;
    }
}
