/*
 * Abstract binding for the zp_page_item layout, exposing its single content TextView. Each inflate
 * overload ends in inflateInternal with that layout resource, and bind wraps a view that is
 * already inflated. The overloads without a component argument pass the default component from
 * DataBindingUtil, and every path casts the result to this abstract type.
 */
package dratenia.app.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZpPageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    /**
     * Receives the content view found by the implementation's mapBindings call; the implementation
     * passes 0 for _localFieldCount.
     */
    protected ZpPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
    @NonNull
    public static ZpPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZpPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZpPageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dratenia.app.com.R.layout.zp_page_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZpPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZpPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is not attached and the root's layout_ attributes
        // are not applied as layout params.
        return (ZpPageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dratenia.app.com.R.layout.zp_page_item, null, false, bindingComponent);
    }
    public static ZpPageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZpPageItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ZpPageItemBinding)bind(bindingComponent, view, dratenia.app.com.R.layout.zp_page_item);
    }
}
