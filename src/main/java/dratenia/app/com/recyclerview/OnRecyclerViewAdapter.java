/*
 * Hook through which a holder receives its RecyclerView and adapter when it is created.
 */
package dratenia.app.com.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface OnRecyclerViewAdapter {
    void onAdapter(RecyclerView recyclerView, BaseRecyclerAdapter adapter);
}
