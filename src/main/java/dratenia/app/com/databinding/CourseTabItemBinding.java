/*
 * Gives typed access to the single name TextView of course_tab_item. The inflate overloads create
 * the layout with or without a parent, and bind wraps an existing one. Each overload without a
 * component fills in the default DataBindingComponent and forwards to a deprecated overload that
 * does the work with R.layout.course_tab_item.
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

import dratenia.app.com.R;

/**
 * View references for course_tab_item, one final field per id.
 */
public abstract class CourseTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The subclass passes 0 for _localFieldCount. name is the layout's root view itself.
   */
  protected CourseTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * When attachToRoot is true, the inflated tab view is added to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static CourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseTabItemBinding>inflateInternal(inflater, R.layout.course_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false returns a view with no parent.
   */
  @NonNull
  @Deprecated
  public static CourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseTabItemBinding>inflateInternal(inflater, R.layout.course_tab_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from course_tab_item; nothing new is inflated.
   */
  public static CourseTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for course_tab_item and narrowed to this type.
    return (CourseTabItemBinding)bind(component, view, R.layout.course_tab_item);
  }
}
