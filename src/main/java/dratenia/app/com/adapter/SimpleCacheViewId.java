/*
 * Data items give the layout id that selects their row holder.
 */
package dratenia.app.com.adapter;

public interface SimpleCacheViewId {
    int getViewId();
}
