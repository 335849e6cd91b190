/*
 * Holds a typed reference to the single view with an id in home_new_course_item, a RecyclerView.
 * Inflate overloads create the layout, and bind overloads wrap an existing root. Overloads without
 * a component use DataBindingUtil's default and forward to the deprecated ones, which pass
 * R.layout.home_new_course_item to ViewDataBinding.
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

import dratenia.app.com.R;

/**
 * View references for home_new_course_item, one final field per id.
 */
public abstract class HomeNewCourseItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected HomeNewCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeNewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<HomeNewCourseItemBinding>inflateInternal(inflater, R.layout.home_new_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays unattached.
    return ViewDataBinding.<HomeNewCourseItemBinding>inflateInternal(inflater, R.layout.home_new_course_item, null, false, component);
  }

  public static HomeNewCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_new_course_item, and the result is cast to this
    // type.
    return (HomeNewCourseItemBinding)bind(component, view, R.layout.home_new_course_item);
  }
}
