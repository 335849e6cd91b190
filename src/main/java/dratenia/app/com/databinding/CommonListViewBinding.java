/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of common_list_view. The inflate
 * overloads create the layout, either detached or under a parent, and bind wraps one that is
 * already inflated. Every non-deprecated overload supplies the default DataBindingComponent to a
 * deprecated one that calls inflateInternal or bind with R.layout.common_list_view.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dratenia.app.com.R;

/**
 * View references for common_list_view, one final field per id.
 */
public abstract class CommonListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount. refreshLayout receives the layout's root view,
   * while recyclerView is a child of it.
   */
  protected CommonListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * If attachToRoot is true, the inflated list view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListViewBinding>inflateInternal(inflater, R.layout.common_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false produces an unattached view.
   */
  @NonNull
  @Deprecated
  public static CommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonListViewBinding>inflateInternal(inflater, R.layout.common_list_view, null, false, component);
  }

  /**
   * Use this for a view already inflated from common_list_view; nothing new is inflated.
   */
  public static CommonListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for common_list_view and narrowed to this type.
    return (CommonListViewBinding)bind(component, view, R.layout.common_list_view);
  }
}
