/*
 * Base for list screens. init builds a SimpleRecyclerAdapter over the shared listData, lets the
 * subclass configure it through setItem, then attaches a layout manager, the adapter and a scroll
 * listener to the subclass's RecyclerView. When scrolling comes to rest on the last item,
 * onScrollLoadMore runs; it does nothing unless a subclass overrides it, and getLayoutManager can
 * be overridden the same way.
 */
package dratenia.app.com.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;

public abstract class BaseListActivity<ViewData extends ViewDataBinding> extends ModelActivity<ViewData> {

    protected List<SimpleCacheViewId> listData = new ArrayList<>();
    protected SimpleRecyclerAdapter adapter;

    public abstract void setItem(SimpleRecyclerAdapter simpleRecyclerAdapter);

    protected abstract RecyclerView getRecyclerView();

    public RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getRecyclerView is called here and again after setItem, so it must return the same view
        // both times. If it returns null, the adapter is still built and configured but is never
        // attached.
        adapter = new SimpleRecyclerAdapter(this,getRecyclerView(),listData);
        setItem(adapter);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView!=null){
            recyclerView.setLayoutManager(getLayoutManager());
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isListViewBottom((recyclerView)) ) {
                        onScrollLoadMore();
                    }
                }
            });
        }
    }

    protected void onScrollLoadMore(){}

    protected boolean isListViewBottom(RecyclerView recyclerView) {
        boolean isBottom = false;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // More than two attached children are required, so a list showing two or fewer rows
            // never triggers load-more. For example, 20 items with last visible position 19 and 6
            // attached children gives true. A layout manager that is not a LinearLayoutManager or
            // subclass of one always gives false.
            isBottom = mLayoutManager.getChildCount() > 2 && mLayoutManager.findLastVisibleItemPosition() == (mLayoutManager.getItemCount() - 1);
        }
        return isBottom;
    }
}
