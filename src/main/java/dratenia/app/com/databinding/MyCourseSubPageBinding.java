/*
 * Exposes the five views in my_course_sub_page that have ids: two tabs, a RecyclerView and an
 * empty-state pair. The library builds the concrete subclass through inflate or bind, and that
 * subclass hands each view to the protected constructor. emptyViewRoot is typed only as View.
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
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * View references for my_course_sub_page, one final field per id.
 */
public abstract class MyCourseSubPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View emptyViewRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  /**
   * Parameters follow alphabetical field order. emptyView, tab1 and tab2 share the TextView type,
   * so swapping them would compile yet bind the wrong views.
   */
  protected MyCourseSubPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, View emptyViewRoot, RecyclerView recyclerView, TextView tab1,
      TextView tab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewRoot = emptyViewRoot;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @NonNull
  public static MyCourseSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates my_course_sub_page and returns its subclass; with attachToRoot false
    // the page only takes root's layout params.
    return ViewDataBinding.<MyCourseSubPageBinding>inflateInternal(inflater, R.layout.my_course_sub_page, root, attachToRoot, component);
  }

  @NonNull
  public static MyCourseSubPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the page's root gets no parent layout params at inflation.
    return ViewDataBinding.<MyCourseSubPageBinding>inflateInternal(inflater, R.layout.my_course_sub_page, null, false, component);
  }

  public static MyCourseSubPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCourseSubPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from my_course_sub_page.
    return (MyCourseSubPageBinding)bind(component, view, R.layout.my_course_sub_page);
  }
}
