/*
 * Drives a list from mixed data items, each of which names its own layout id through
 * SimpleCacheViewId. Callers first register, per layout id, a SimpleCacheItem class and its
 * constructor arguments with addItemHolder. getView then builds that holder once for each new row
 * view, stores it as the view's tag and reuses it when the view is recycled. Each holder is
 * remembered with the item and position it last showed, so notifyDataSetChanged(Object) can redraw
 * just the rows showing one item. The no-argument notify and invalidate calls can be made from any
 * thread.
 */
package dratenia.app.com.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 自定义适配器
 */
public class BaseSimpleAdapter extends BaseAdapter {

    // 数据
    private List<?> datas;
    // 布局管理器
    private LayoutInflater inflater;
    // 自定义的缓存
    private SimpleCacheItem item;
    // 布局目标数据
    private Object itemData;
    // tag 数据
    private Object cacheTag;
    // 适配器集合
    private SparseArray<ItemView> items = new SparseArray<>();

    private SparseArray<List<CacheItem>> allItems = new SparseArray<>();

    private SparseArray<Integer> types = new SparseArray<>();

    /**
     * Maps each holder to the item it last refreshed; holders live with recycled views, so entries
     * are overwritten rather than added and the map grows only with the number of row views
     * created.
     */
    private Hashtable<SimpleCacheItem, Object> cacheItemAndData;
    /**
     * Pairs with cacheItemAndData to give the position passed back to refreshItem on a targeted
     * refresh.
     */
    private Hashtable<SimpleCacheItem, Integer> cacheItemAndPosition;


    public BaseSimpleAdapter(Context context, List<?> datas) {
        super();
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);

        cacheItemAndData = new Hashtable<>();
        cacheItemAndPosition = new Hashtable<>();
    }

    /**
     * Only swaps the list and does not notify observers, so call notifyDataSetChanged afterwards;
     * calling it off the main thread throws.
     */
    public void setData(List<?> datas) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("setData 必须在UI线程中设置");
        }
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The list must not be null, or counting throws.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null instead of throwing; negative positions still
        // reach List.get.
        if (position >= datas.size())
            return null;

        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they do not follow an item when the list changes.
        return position;
    }

    /**
     * 向适配器 添加一个  布局 holder
     */
    public void addItemHolder(int viewId, Class<? extends SimpleCacheItem> item, Object... args) {
        // The view type is the registration order: the first layout added gets type 0, the second
        // 1. Registering the same layout id again gives it the current count, for example 2 when
        // two are registered, not its old index.
        allItems.put(viewId, new ArrayList<>());
        types.put(viewId, types.size());
        items.put(viewId, new ItemView(item, args));
    }

    @Override
    public int getViewTypeCount() {
        // Fixed bound on view types; since types are registration indexes, at most 30 layouts may
        // be registered.
        return 30;
    }

    @Override
    public int getItemViewType(int position) {
        // Items that do not implement SimpleCacheViewId map to layout id 0, which normally has no
        // registered type and so throws.
        Integer integer = types.get(getCacheViewId(
                datas.get(position)));
        if (integer == null) {
            throw new RuntimeException("Holder type is empty! 无法找到视图类型，是否忘记调用'addItemHolder()':" + datas.get(position).toString());
        }

        return integer;
    }

    private final ItemView getItemView(int viewId) {
        ItemView itemView = items.get(viewId);
        if (itemView == null) {
            String className = itemData.getClass().getName();
            throw new RuntimeException("没有找到：" + className + " ,所对应的Item试图请检查你的addItemHolder 方法");
        }

        return itemView;
    }

    private Integer getCacheViewId(Object o) {
        // 判断当前参数是否是 SimpleCacheViewId，否则返回 0
        return o instanceof SimpleCacheViewId ?
                ((SimpleCacheViewId) o).getViewId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Kept in a field so getItemView can name the item's class in its error message.
        itemData = datas.get(position);

        int viewID = getCacheViewId(itemData);

        if (viewID == 0)
            throw new RuntimeException("最少要有一个SimpleCacheItem");


        // A recycled view was built for the same view type, so its tag holds a holder of the
        // matching class; for a new view, createObj sets item itself.
        if (convertView == null) {
            convertView = createObj(viewID);
        } else {
            cacheTag = convertView.getTag();
            item = (SimpleCacheItem) cacheTag;
        }

        item.refreshItem(itemData, position, datas.size());
        // Recorded after every bind so targeted refreshes find the holder's current item and
        // position.
        cacheItemAndData.put(item, itemData);
        cacheItemAndPosition.put(item, position);

        return convertView;
    }

    private View createObj(int viewID) {
        ItemView entry = getItemView(viewID);
        try {
            // newInstance needs an accessible no-argument constructor; any failure here, including
            // from initObj or the optional callbacks, is rethrown wrapped in a RuntimeException.
            item = (SimpleCacheItem) entry.cacheItem.newInstance();
            item.initObj(entry.args);

            if (item instanceof SimpleCacheData) {
                ((SimpleCacheData) item).adapterData(datas);
            }

            if (item instanceof SimpleCacheAdapter) {
                ((SimpleCacheAdapter) item).adapter(this);
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Inflated without a parent; the holder binds to the view and becomes its tag so later
        // recycles can recover it.
        View convertView = inflater.inflate(viewID, null);


        item.inflateUI(convertView);
        convertView.setTag(item);

        return convertView;
    }

    /**
     * 获取当前数据关联界面，刷新当前界面和所有该数据上的界面
     *
     * @param data 目标数据
     */
    public void notifyDataSetChanged(Object data) {
        if (data == null) {
            return;
        }
        // Matches by equals, so every row holding an equal item is redrawn directly through
        // refreshItem, without notifying observers or rebuilding views.
        for (Map.Entry<SimpleCacheItem, Object> entry : cacheItemAndData.entrySet()) {
            SimpleCacheItem key = entry.getKey();
            if (entry.getValue().equals(data)) {
                SimpleCacheItem value = key;
                value.refreshItem(data, cacheItemAndPosition.get(value), datas.size());
            }
        }
    }

    /**
     * A registered holder class plus the arguments handed to its initObj.
     */
    private static class ItemView {
        public Class<?> cacheItem;
        public Object[] args;

        public ItemView(Class<?> cacheItem, Object[] args) {
            this.cacheItem = cacheItem;
            this.args = args;
        }
    }

    private static class CacheItem {
        public SimpleCacheItem cacheItem;
        public View bindView;

        public CacheItem(SimpleCacheItem cacheItem, View bindView) {
            this.cacheItem = cacheItem;
            this.bindView = bindView;
        }
    }

    private Handler mUiHandler = null;

    @Override
    public void notifyDataSetChanged() {
        // Off the main thread the call is posted to a lazily made main-looper handler and returns
        // before observers are told.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.notifyDataSetChanged();
        } else {
            if (mUiHandler == null) {
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    BaseSimpleAdapter.super.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void notifyDataSetInvalidated() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.notifyDataSetInvalidated();
        } else {
            if (mUiHandler == null) {
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    BaseSimpleAdapter.super.notifyDataSetInvalidated();
                }
            });
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored instead of being passed to the superclass.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    /**
     * Drops every registration and holder record; addItemHolder must be called again before the
     * next getView, and type indexes restart at 0.
     */
    public void cleanData() {
        items.clear();
        allItems.clear();
        types.clear();
        cacheItemAndData.clear();
        cacheItemAndPosition.clear();
    }
}
