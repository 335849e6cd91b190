/*
 * Holds searchBtn, the one id-bearing view of the home_page_search layout, and provides static
 * factories. The inflate overloads pass R.layout.home_page_search to the data binding library,
 * which inflates the tree and returns the concrete subclass. The bind overloads wrap a tree that
 * is already inflated.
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

/**
 * View references for home_page_search, one final field per id.
 */
public abstract class HomePageSearchBinding extends ViewDataBinding {
  @NonNull
  public final View searchBtn;

  /**
   * Subclasses pass the looked-up view once; the final field cannot be reassigned later.
   */
  protected HomePageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the views get no parent. With a root and true they
    // are added to it.
    return ViewDataBinding.<HomePageSearchBinding>inflateInternal(inflater, R.layout.home_page_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageSearchBinding>inflateInternal(inflater, R.layout.home_page_search, null, false, component);
  }

  public static HomePageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for view.
    return (HomePageSearchBinding)bind(component, view, R.layout.home_page_search);
  }
}
