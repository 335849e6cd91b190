package dratenia.app.com.recyclerview;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dratenia.app.com.adapter.SimpleCacheViewId;

/**
 * recyclerView基础holder自定义item holder基类
 */
@SuppressWarnings({"rawtypes","unchecked"})
public abstract class BaseItemHolder<ViewData extends ViewDataBinding, Data extends SimpleCacheViewId> extends BindViewHolder<ViewData, Data> {
    /**
     * 使用 bindViewHolder 方法初始化的数据
     */
    protected Data data;
    /**
     * 记录当前数据，再recyclerView 的位置
     */
    protected int position;

    public BaseItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * 初始化监听事件，默认传递 recyclerView item 点击回调
     *
     * @param listener
     */
    @Override
    protected void bindListener(OnItemClickListener listener) {
        // The adapter's click handler is set only when the item view has none yet. A listener
        // already set, for example in a subclass constructor, is kept.
        if (!itemView.hasOnClickListeners()) {
            // data and position are read when the click happens, so the handler reports the item
            // bound most recently, not the one present when the handler was set.
            itemView.setOnClickListener(v -> listener.onItemClick(data, position));
        }
    }

    /**
     * 使用对象
     *
     * @param data
     */
    @Override
    public void bindViewHolder(Data data, int position) {
        // The fields are set before refreshUI, so the click handler and subclasses see the current
        // item during the refresh.
        this.data = data;
        this.position = position;
        refreshUI(data, position);
    }

    /**
     * 使用data 初始化
     *
     * @param data     数据
     * @param position 数据的位置
     */
    public abstract void refreshUI(Data data, int position);
}
