/*
 * Base holder for the adapters in this package. It caches the item view's context. Subclasses must
 * implement bindViewHolder, and they may override initObj to take creation arguments and
 * bindListener to attach a click callback.
 */
package dratenia.app.com.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.adapter.SimpleCacheViewId;

public abstract class BaseViewHolder<T extends SimpleCacheViewId> extends RecyclerView.ViewHolder {

    protected Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * By default the arguments are ignored and the same holder is returned.
     */
    public BaseViewHolder<T> initObj(Object... args) {
        return this;
    }

    public abstract void bindViewHolder(T data, int position);

    /**
     * By default this does nothing, so a click listener has effect only in subclasses that
     * override this method.
     */
    protected void bindListener(OnItemClickListener listener) {
    }
}
