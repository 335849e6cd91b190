/*
 * Data-binding holder that stores the bound item and its position, then passes them to refreshUI.
 * It takes its click listener from the creation arguments given to initObj, and the click handler
 * set in the constructor reports the stored item and position to that listener.
 */
package dratenia.app.com.recyclerview;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dratenia.app.com.adapter.SimpleCacheViewId;

@SuppressWarnings("rawtypes")
public abstract class SimpleViewHolder<ViewData extends ViewDataBinding, Data extends SimpleCacheViewId> extends BindViewHolder<ViewData, Data> {
    public SimpleViewHolder(View itemView) {
        super(itemView);
        // The listener is read at click time, so it can be set after this constructor runs. A
        // click before initObj supplies a listener does nothing.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(data, position);
            }
        });
    }

    private OnItemClickListener listener;

    protected Data data;

    protected int position;

    @Override
    public BaseViewHolder<Data> initObj(Object... args) {
        // Any argument of this holder's nested listener type is taken, and if several are given
        // the last one wins. The package-level OnItemClickListener is a separate type and is not
        // matched here.
        for (Object arg : args) {
            if (arg instanceof OnItemClickListener) {
                this.listener = (OnItemClickListener) arg;
            }
        }

        return super.initObj(args);
    }

    @Override
    public void bindViewHolder(Data data, int position) {
        // The data and position are stored before refreshUI runs, so a click always reports the
        // values from the most recent bind.
        this.data = data;
        this.position = position;
        refreshUI(data, position);
    }

    public abstract void refreshUI(Data data, int position);

    /**
     * This nested interface has the same shape as the package-level OnItemClickListener but is a
     * distinct type, so the listener passed to SimpleRecyclerAdapter.setOnItemClickListener is not
     * accepted here.
     */
    public interface OnItemClickListener {
        void onItemClick(SimpleCacheViewId data, int position);
    }
}
