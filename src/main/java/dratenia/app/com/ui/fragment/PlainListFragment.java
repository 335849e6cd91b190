/*
 * onCreateView inflates the page, gives a vertical RecyclerView the adapter from createAdapter,
 * and then calls load. Each subclass starts a request with listener(). The listener's callback
 * swaps in the new rows, refreshes the adapter and sets the hint. The adapter and the callback
 * share one items list, so any adapter a subclass builds must be backed by items.
 */
package dratenia.app.com.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.NetResultListener;

/**
 * Tab page of the planet and encyclopedia screens: lists what one request returns, one name per
 * row, or a hint when the list is empty or the request failed.
 */
public abstract class PlainListFragment<T> extends Fragment {
    /**
     * The adapter's backing list; the callback clears and refills this same instance, so it must
     * never be reassigned.
     */
    protected final List<T> items = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private TextView emptyView;

    /**
     * Starts the page's request with {@link #listener()}.
     */
    protected abstract void load();

    protected RecyclerView.Adapter createAdapter() {
        return new BaseQuickAdapter<T, BaseViewHolder>(R.layout.plain_list_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.name, nameOf(item));
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plain_list_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty);
        // Runs last because the listener's callback uses adapter and emptyView and may run before
        // onCreateView returns.
        load();
        return view;
    }

    /**
     * Takes a plain list or a paged ListResultBean (pageList, else records).
     */
    @SuppressWarnings("unchecked")
    protected <D> NetResultListener<D> listener() {
        return new NetResultListener<D>() {
            @Override
            public void resultUI(boolean isSucceed, String message, D result) {
                Object list = result;
                if (result instanceof ListResultBean) {
                    ListResultBean<?> page = (ListResultBean<?>) result;
                    // pageList wins when both are set; a page with neither yields null and ends as
                    // an empty list.
                    list = page.pageList != null ? page.pageList : page.records;
                }
                // Cleared on failure too, so a failed request leaves no old rows behind.
                items.clear();
                // A null result or any non-List result leaves the list empty.
                if (list instanceof List) {
                    // The cast is unchecked; element types are not tested here.
                    items.addAll((List<T>) list);
                }
                adapter.notifyDataSetChanged();
                // On success with no rows the hint reads 暂无数据; on failure it shows the server
                // message whenever no rows came.
                emptyView.setText(isSucceed ? "暂无数据" : message);
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * The text of one row.
     */
    protected String nameOf(T item) {
        // String.valueOf gives "null" for a null item; subclasses override this to show a name.
        return String.valueOf(item);
    }
}
