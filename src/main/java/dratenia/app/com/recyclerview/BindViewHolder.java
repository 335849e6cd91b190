/*
 * Holder that attaches a data binding to its item view through DataBindingUtil.bind and exposes it
 * as bindView. It also declares its own context field, which hides the one in BaseViewHolder; both
 * are set to the item view's context.
 */
package dratenia.app.com.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.adapter.SimpleCacheViewId;

public abstract class BindViewHolder<ViewData extends ViewDataBinding, Data extends SimpleCacheViewId> extends BaseViewHolder<Data> {
    public BindViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        bindView = DataBindingUtil.bind(itemView);
    }

    protected Context context;

    protected ViewData bindView;
}
