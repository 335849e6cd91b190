/*
 * Gives typed access to the eight id-bearing views of the home_page_fragment2 layout and offers
 * static ways to obtain an instance. Each inflate overload hands the layout id to the data binding
 * library, which inflates the views and builds the concrete subclass. Each bind overload does the
 * same for a view tree that already exists. The overloads without a component argument pass the
 * library's default component, so callers normally use those.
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

import dratenia.app.com.R;

/**
 * View references for home_page_fragment2, one final field per id.
 */
public abstract class HomePageFragment2Binding extends ViewDataBinding {
  @NonNull
  public final View cursorView;

  @NonNull
  public final TextView table1;

  @NonNull
  public final TextView table2;

  @NonNull
  public final TextView table3;

  @NonNull
  public final TextView table4;

  @NonNull
  public final TextView table5;

  @NonNull
  public final View titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, and they pass views already looked up from the inflated tree. The
   * fields are final, so the set of views is fixed for the life of the binding.
   */
  protected HomePageFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View cursorView, TextView table1, TextView table2, TextView table3, TextView table4,
      TextView table5, View titleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursorView = cursorView;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.table4 = table4;
    this.table5 = table5;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomePageFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and null means no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageFragment2Binding>inflateInternal(inflater, R.layout.home_page_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageFragment2Binding>inflateInternal(inflater, R.layout.home_page_fragment2, null, false, component);
  }

  public static HomePageFragment2Binding bind(@NonNull View view) {
    // Use this when the views were inflated elsewhere; view should be the root of a
    // home_page_fragment2 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageFragment2Binding)bind(component, view, R.layout.home_page_fragment2);
  }
}
