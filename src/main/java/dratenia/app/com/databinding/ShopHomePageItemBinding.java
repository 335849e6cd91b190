/*
 * Abstract binding for the shop list item layout, exposing its cost and title TextViews and the
 * RateImage cover as public final fields. Callers get an instance in one of two ways: an inflate
 * overload creates the views from shop_home_page_item, or a bind overload wraps a view that
 * already exists. In both cases ViewDataBinding builds the concrete subclass. The overloads
 * without a component fetch DataBindingUtil's default component and pass it on to the deprecated
 * overloads that take one.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.app.com.widget.RateImage;

public abstract class ShopHomePageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final RateImage cover;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views handed in by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ShopHomePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost, RateImage cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.cover = cover;
    this.title = title;
  }

  @NonNull
  public static ShopHomePageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil currently holds, so all plain
    // inflate calls share one component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomePageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopHomePageItemBinding>inflateInternal(inflater, R.layout.shop_home_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHomePageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomePageItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached (null root, attachToRoot false), so no
    // container layout params are applied to it.
    return ViewDataBinding.<ShopHomePageItemBinding>inflateInternal(inflater, R.layout.shop_home_page_item, null, false, component);
  }

  public static ShopHomePageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHomePageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the assumption that the view's layout is
    // shop_home_page_item, which is the id passed in.
    return (ShopHomePageItemBinding)bind(component, view, R.layout.shop_home_page_item);
  }
}
