/*
 * Holds typed references to six views of the course_type_fragment layout and offers static entry
 * points that either inflate that layout or attach to an already inflated root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.course_type_fragment, and both
 * bind overloads pass the same layout id. The concrete binding chosen for that id fills the final
 * fields once, through the protected constructor.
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

import com.donkingliang.labels.LabelsView;

import dratenia.app.com.R;

/**
 * View references for course_type_fragment, one final field per id.
 */
public abstract class CourseTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View searchBtn;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final View titleView;

  /**
   * Takes the views in the order labels, listView, refreshLayout, searchBtn, tabRecycler,
   * titleView, and a subclass must pass them in exactly this order, since the fields are final and
   * set only here.
   */
  protected CourseTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView labels, RecyclerView listView, SwipeRefreshLayout refreshLayout, View searchBtn,
      RecyclerView tabRecycler, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labels = labels;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.tabRecycler = tabRecycler;
    this.titleView = titleView;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout parameters, and
   * attachToRoot true also adds the inflated tree to it.
   */
  @NonNull
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseTypeFragmentBinding>inflateInternal(inflater, R.layout.course_type_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add it to a container.
   */
  @NonNull
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseTypeFragmentBinding>inflateInternal(inflater, R.layout.course_type_fragment, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated course_type_fragment; the result is cast to this
   * type.
   */
  public static CourseTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseTypeFragmentBinding)bind(component, view, R.layout.course_type_fragment);
  }
}
