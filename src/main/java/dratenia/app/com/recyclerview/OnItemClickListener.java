/*
 * Callback for a click on an item, receiving the bound item and its position.
 */
package dratenia.app.com.recyclerview;

import dratenia.app.com.adapter.SimpleCacheViewId;

public interface OnItemClickListener {
    void onItemClick(SimpleCacheViewId data, int position);
}
