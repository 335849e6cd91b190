/*
 * Adapter in which the caller registers, for each view id, a holder class plus constructor
 * arguments, and may add one optional header row and one optional footer row. The view id serves
 * both as the view type and as the layout resource to inflate. A holder is built by reflection
 * through its public constructor that takes a View, then given its arguments via initObj.
 * Positions are shifted by one when the header is on, so list index = position - 1. Header and
 * footer rows each bind their single fixed data object.
 */
package dratenia.app.com.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dratenia.app.com.adapter.SimpleCacheViewId;

@SuppressWarnings("rawtypes")
public class SimpleRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * Maps each registered view id to the holder class and arguments used to build its holders.
     * Registering the same id again replaces the earlier entry.
     */
    private SparseArray<ItemView> items = new SparseArray<>();
    private OnItemClickListener itemClickListener;

    /**
     * A value of -1 means no footer was ever added; headerId below uses the same convention.
     */
    private int footerId = -1;
    private SimpleCacheViewId footerInfo;

    private int headerId = -1;
    private SimpleCacheViewId headerInfo;

    private boolean footerEnable = false;
    private boolean headerEnable = false;


    public SimpleRecyclerAdapter(Context ctx, RecyclerView recyclerView,
                                 List<? extends SimpleCacheViewId> list) {
        super(ctx, recyclerView, list);
    }

    /**
     * 动态添加 viewId => ViewHolder 对
     *
     * @param viewId      itemId
     * @param cacheItem   对应 viewholder
     * @param initObjNums viewholder 初始化参数，传递给viewHolder
     */
    public void addItemHolder(int viewId, Class<? extends BaseViewHolder> cacheItem, Object... initObjNums) {
        items.put(viewId, new ItemView(cacheItem, initObjNums));
        // Up to 30 recycled holders of this type are kept. Header and footer types do not get this
        // setting.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(viewId, 30);
    }

    /**
     * 动态添加 Footer 对应数据、viewHolder
     *
     * @param viewId      参照 addItemHolder viewId
     * @param cacheItem   参照 addItemHolder cacheItem
     * @param footerInfo  数据对象
     * @param initObjNums 参照 addItemHolder initObjNums
     */
    public void addFooter(int viewId, Class<? extends BaseViewHolder> cacheItem,
                          SimpleCacheViewId footerInfo, Object... initObjNums) {
        items.put(viewId, new ItemView(cacheItem, initObjNums));
        this.footerId = viewId;
        this.footerInfo = footerInfo;
        // Adding a footer also turns it on. The adapter is not notified here, so the caller must
        // refresh the list.
        this.footerEnable = true;
    }

    /**
     * 动态添加 Header 对应数据、viewHolder
     *
     * @param viewId      参照 addItemHolder viewId
     * @param cacheItem   参照 addItemHolder cacheItem
     * @param headerInfo  数据对象
     * @param initObjNums 参照 addItemHolder initObjNums
     */
    public void addHeader(int viewId, Class<? extends BaseViewHolder> cacheItem, SimpleCacheViewId headerInfo,
                          Object... initObjNums) {
        items.put(viewId, new ItemView(cacheItem, initObjNums));
        this.headerId = viewId;
        this.headerInfo = headerInfo;
        this.headerEnable = true;
    }

    /**
     * This overload takes the listener from this package, not the library listener stored by the
     * base class. Only this one is handed to holders, in getHolder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public BaseViewHolder getHolder(ViewGroup parent, int viewType) {
        ItemView itemView = items.get(viewType);
        if (itemView == null) {
            // An unregistered view type fails fast, and the message includes the resolved id name.
            throw new RuntimeException("没有找到,id:" + ViewHelper.getViewId(mContext, viewType));
        }
        // The view type is used as the layout resource, so each registered view id must be a
        // layout id.
        View view = mInflater.inflate(viewType, parent, false);
        BaseViewHolder holder = null;
        try {
            // The holder class needs a public constructor that takes a single View. If reflection
            // fails, the error is rethrown as a RuntimeException that carries the cause.
            holder = (BaseViewHolder) itemView.cacheItem.getConstructor(View.class).newInstance(view);
            // The returned value is discarded, so an initObj that returns a different holder has
            // no effect.
            holder.initObj(itemView.args);
            // The listener reaches only holders created after it is set. Holders built earlier
            // never get it, because bindListener runs only at creation.
            if (itemClickListener != null) {
                holder.bindListener(itemClickListener);
            }
        } catch (Exception e) {
            throw new RuntimeException("无法创建 ViewHolder,id:" + ViewHelper.getViewId(mContext, viewType), e);
        }

        return holder;
    }

    /**
     * Returns true only if a footer was added and its state actually changes, e.g. off to on. The
     * caller then has to notify the adapter about the inserted or removed row.
     */
    public boolean setFooterEnable(boolean enable) {
        if (footerId != -1 && footerEnable != enable) {
            footerEnable = enable;
            return true;
        } else {
            return false;
        }
    }

    public boolean setHeaderEnable(boolean enable) {
        if (headerId != -1 && headerEnable != enable) {
            headerEnable = enable;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (headerEnable && position == 0) {
            // The header is bound with position -1, not 0.
            holder.bindViewHolder(headerInfo, -1);
        } else if (footerEnable && position + 1 == getItemCount()) {
            holder.bindViewHolder(footerInfo, position);
        } else {
            super.onBindViewHolder(holder, headerEnable ? position - 1 : position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must choose rows exactly as onBindViewHolder does, or a row would get a holder of
        // the wrong type.
        if (headerEnable && position == 0) {
            return headerId;
        } else if (footerEnable && position + 1 == getItemCount()) {
            return footerId;
        } else {
            return super.getItemViewType(headerEnable ? position - 1 : position);
        }
    }

    @Override
    public int getItemCount() {
        // The base count treats a null list as 0, so with both header and footer on an empty list
        // still shows 2 rows.
        int total = super.getItemCount();
        if (footerEnable) {
            total++;
        }
        if (headerEnable) {
            total++;
        }
        return total;
    }

    private static class ItemView {
        public Class<?> cacheItem;
        public Object[] args;

        public ItemView(Class<?> cacheItem, Object[] args) {
            this.cacheItem = cacheItem;
            this.args = args;
        }
    }
}
