/*
 * Gives typed access to the three views of live_home_header, an image view and two text views,
 * through public final fields. Static factories either inflate the layout resource or bind an
 * existing tree. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated versions. Those versions call ViewDataBinding with
 * R.layout.live_home_header.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for live_home_header. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class LiveHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView searchBtn;

  /**
   * The order is alphabetical by field name: bannerView, moreBtn, searchBtn. This differs from the
   * slot order the subclass uses for moreBtn and searchBtn.
   */
  protected LiveHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerView, TextView moreBtn, TextView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.moreBtn = moreBtn;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root. When it is false, root
    // only builds the top view's layout params.
    return ViewDataBinding.<LiveHomeHeaderBinding>inflateInternal(inflater, R.layout.live_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the header tree comes back detached.
    return ViewDataBinding.<LiveHomeHeaderBinding>inflateInternal(inflater, R.layout.live_home_header, null, false, component);
  }

  public static LiveHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base-class bind with this layout's id, and the cast assumes that id yields this
    // binding type.
    return (LiveHomeHeaderBinding)bind(component, view, R.layout.live_home_header);
  }
}
