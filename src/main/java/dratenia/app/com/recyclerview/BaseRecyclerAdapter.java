/*
 * Base RecyclerView adapter over a list of SimpleCacheViewId items. Each item's getViewId is used
 * as its view type, and subclasses build holders for a view type in getHolder. At creation time, a
 * holder that implements OnRecyclerViewAdapter receives the RecyclerView and this adapter, and one
 * that implements SimpleCacheData receives the whole list. Binding passes the item at the given
 * position, along with that position, to the holder's bindViewHolder.
 */
package dratenia.app.com.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dratenia.app.com.adapter.SimpleCacheData;
import dratenia.app.com.adapter.SimpleCacheViewId;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;

    protected RecyclerView recyclerView;

    /**
     * The list is kept by reference, not copied. Because getItemCount reads its size on each call,
     * the caller must notify the adapter after changing it.
     */
    public List<? extends SimpleCacheViewId> mList;

    protected LayoutInflater mInflater;

    /**
     * This listener belongs to an external adapter library. This class only stores it and returns
     * it from getOnItemClickListener.
     */
    protected com.chad.library.adapter.base.listener.OnItemClickListener mItemClickListener;

    public BaseRecyclerAdapter(Context context, RecyclerView recyclerView,
                               List<? extends SimpleCacheViewId> list) {

        mInflater = LayoutInflater.from(context);

        this.mContext = context;
        this.recyclerView = recyclerView;
        this.mList = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = getHolder(parent, viewType);
        // Holders are told about the adapter before the list is handed over, and both happen
        // before the holder is returned to RecyclerView for binding.
        if (holder instanceof OnRecyclerViewAdapter) {
            ((OnRecyclerViewAdapter) holder).onAdapter(recyclerView, this);
        }
        if (holder instanceof SimpleCacheData) {
            ((SimpleCacheData) holder).adapterData(mList);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The adapter position is used directly as the list index, so this base class assumes no
        // header or footer rows.
        holder.bindViewHolder(mList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is whatever getViewId returns. SimpleRecyclerAdapter later inflates this
        // value as a layout resource.
        return mList.get(position).getViewId();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound. The other methods index mList directly
        // and are not called while the count is 0.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public abstract BaseViewHolder getHolder(ViewGroup parent, int viewType);

    public com.chad.library.adapter.base.listener.OnItemClickListener getOnItemClickListener() {
        return this.mItemClickListener;
    }
}
