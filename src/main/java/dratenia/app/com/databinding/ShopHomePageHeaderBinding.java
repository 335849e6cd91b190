/*
 * Holds typed references to the three views of the shop_home_page_header layout: two FrameLayouts
 * and a Banner. Static factories either inflate that layout or wrap an existing view of it, all
 * ending in the library's inflateInternal or bind with the layout id. Views are supplied once
 * through the protected constructor by a concrete subclass and then read directly.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.youth.banner.Banner;

public abstract class ShopHomePageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allShop;

  /**
   * Typed as the Banner class imported from the dratenia.youth.banner package.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout myShop;

  /**
   * Only subclasses call this; the views arrive in alphabetical order of field name, and
   * _localFieldCount is forwarded for observable-field tracking.
   */
  protected ShopHomePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allShop, Banner banner, FrameLayout myShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allShop = allShop;
    this.banner = banner;
    this.myShop = myShop;
  }

  /**
   * Fills in the default component and delegates. attachToRoot decides whether the result is added
   * to root, and a non-null root also provides layout parameters.
   */
  @NonNull
  public static ShopHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.shop_home_page_header through the library and casts the binding it returns.
   */
  @NonNull
  @Deprecated
  public static ShopHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopHomePageHeaderBinding>inflateInternal(inflater, R.layout.shop_home_page_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view tree is detached.
   */
  @NonNull
  public static ShopHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopHomePageHeaderBinding>inflateInternal(inflater, R.layout.shop_home_page_header, null, false, component);
  }

  /**
   * Binds a view already inflated from shop_home_page_header instead of inflating a new one.
   */
  public static ShopHomePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class, so the cast assumes the view came from this layout.
   */
  @Deprecated
  public static ShopHomePageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopHomePageHeaderBinding)bind(component, view, R.layout.shop_home_page_header);
  }
}
