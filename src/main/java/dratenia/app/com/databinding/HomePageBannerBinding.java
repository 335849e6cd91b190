/*
 * Holds a typed reference to the single view with an id in home_page_banner, a Banner from
 * dratenia.youth.banner. Inflate overloads create the layout, and bind overloads wrap an existing
 * root. Methods without a component use DataBindingUtil's default and delegate to the deprecated
 * ones, which give R.layout.home_page_banner to ViewDataBinding.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.youth.banner.Banner;

/**
 * View references for home_page_banner, one final field per id.
 */
public abstract class HomePageBannerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never null.
   */
  @NonNull
  public final Banner banner;

  protected HomePageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root. With false, root only lends
    // layout params.
    return ViewDataBinding.<HomePageBannerBinding>inflateInternal(inflater, R.layout.home_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached.
    return ViewDataBinding.<HomePageBannerBinding>inflateInternal(inflater, R.layout.home_page_banner, null, false, component);
  }

  public static HomePageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_page_banner, and the result is cast to this type.
    return (HomePageBannerBinding)bind(component, view, R.layout.home_page_banner);
  }
}
