/*
 * Base for a fragment that shows listData in a RecyclerView through a SimpleRecyclerAdapter.
 * onInit builds the adapter, lets the subclass register its item and footer holders through
 * setItem, then attaches a vertical layout manager and the adapter. A scroll listener calls the
 * onScrollLoadMore hook each time scrolling stops with the last item in view.
 */
package dratenia.app.com.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;

public abstract class BaseListFragment<ViewData extends ViewDataBinding> extends BaseFragment<ViewData> {

    protected List<SimpleCacheViewId> listData = new ArrayList<>();
    protected SimpleRecyclerAdapter adapter;

    abstract RecyclerView getRecyclerView();
    public abstract void setItem(SimpleRecyclerAdapter adapter);

    public RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void onInit() {
        // listData is handed to the adapter here, so subclasses fill and clear listData and then
        // notify the adapter.
        adapter = new SimpleRecyclerAdapter(getContext(), getRecyclerView(), listData);
        setItem(adapter);

        RecyclerView recyclerView = getRecyclerView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE && isListViewBottom(recyclerView))
                    onScrollLoadMore();
            }
        });

        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    protected boolean isListViewBottom(RecyclerView recyclerView)
    {
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Needs more than two attached children, so a list showing only one or two rows never
            // counts as at the bottom. Any layout manager that is not a LinearLayoutManager
            // returns false.
            return layoutManager.getChildCount() > 2 && (layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1));
        }

        return false;
    }

    protected void onScrollLoadMore() {
    }

}
