/*
 * Row holder contract: initObj, then inflateUI once, then refreshItem per bind.
 */
package dratenia.app.com.adapter;

import android.view.View;

public interface SimpleCacheItem<Data> {
    void initObj(Object... args);

    void inflateUI(View view);

    void refreshItem(Data data, int position, int count);
}
