/*
 * Abstract binding for the zp_page_list layout, holding its RecyclerView and the
 * SwipeRefreshLayout around it as public final fields. Callers get an instance either by inflating
 * the layout through an inflate overload or by wrapping an existing view with bind. Each path goes
 * through the data binding runtime with the zp_page_list resource id and casts the result to this
 * type, and the overloads without a component argument use DataBindingUtil's default component.
 */
package dratenia.app.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZpPageListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected ZpPageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static ZpPageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; attachToRoot decides
        // whether the new view is added to root or only takes its layout params from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZpPageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZpPageListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dratenia.app.com.R.layout.zp_page_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZpPageListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZpPageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZpPageListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dratenia.app.com.R.layout.zp_page_list, null, false, bindingComponent);
    }
    public static ZpPageListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZpPageListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from zp_page_list; the cast expects the view to come from
        // that layout.
        return (ZpPageListBinding)bind(bindingComponent, view, dratenia.app.com.R.layout.zp_page_list);
    }
}
