/*
 * Gives typed access to home_free_course_head, which has no views with ids, so the class only
 * offers ways to create or attach a binding. Overloads without a component use DataBindingUtil's
 * default and forward to the deprecated ones, which pass R.layout.home_free_course_head to
 * ViewDataBinding.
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
 * Binding for home_free_course_head, which has no views with ids.
 */
public abstract class HomeFreeCourseHeadBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids.
   */
  protected HomeFreeCourseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeFreeCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFreeCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<HomeFreeCourseHeadBinding>inflateInternal(inflater, R.layout.home_free_course_head, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFreeCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFreeCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays unattached.
    return ViewDataBinding.<HomeFreeCourseHeadBinding>inflateInternal(inflater, R.layout.home_free_course_head, null, false, component);
  }

  public static HomeFreeCourseHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFreeCourseHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_free_course_head, and the result is cast to this
    // type.
    return (HomeFreeCourseHeadBinding)bind(component, view, R.layout.home_free_course_head);
  }
}
