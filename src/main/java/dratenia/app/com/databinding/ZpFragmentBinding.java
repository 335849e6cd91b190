/*
 * Holds typed handles to the banner, tab layout, text view and view pager of the zp_fragment
 * layout, and offers static ways to inflate it or wrap an existing tree. The constructor stores
 * views that a subclass has found. inflate creates a new tree from R.layout.zp_fragment and bind
 * wraps one that already exists. Each uses DataBindingUtil's default component unless one is
 * passed to a deprecated overload.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dratenia.app.com.R;
import dratenia.youth.banner.Banner;

public abstract class ZpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView update;

  @NonNull
  public final ViewPager viewPager;

  protected ZpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TabLayout tabLayout, TextView update, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.update = update;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ZpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ZpFragmentBinding>inflateInternal(inflater, R.layout.zp_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the fragment's tree comes back detached.
   */
  @NonNull
  public static ZpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ZpFragmentBinding>inflateInternal(inflater, R.layout.zp_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ZpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of an inflated R.layout.zp_fragment.
   */
  @NonNull
  @Deprecated
  public static ZpFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ZpFragmentBinding)bind(bindingComponent, view, R.layout.zp_fragment);
  }
}
