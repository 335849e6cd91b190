/*
 * Gives typed access to the cost, cover, free, title and description views of
 * course_type_child_item. Static inflate overloads build the layout and bind wraps an existing
 * one. The overloads without a component supply the default DataBindingComponent to deprecated
 * ones, which work with R.layout.course_type_child_item. The protected constructor stores the five
 * views once, in name order.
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
 * View references for course_type_child_item, one final field per id.
 */
public abstract class CourseTypeChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView cover;

  /**
   * free is typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View free;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  /**
   * The subclass passes 0 for _localFieldCount. The views must arrive in the order cost, cover,
   * free, title, tvDesc.
   */
  protected CourseTypeChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost, ImageView cover, View free, TextView title, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.cover = cover;
    this.free = free;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  /**
   * If attachToRoot is true, the inflated item is added to root. Otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static CourseTypeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseTypeChildItemBinding>inflateInternal(inflater, R.layout.course_type_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTypeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With null and false, the returned item view is unattached.
   */
  @NonNull
  @Deprecated
  public static CourseTypeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseTypeChildItemBinding>inflateInternal(inflater, R.layout.course_type_child_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from course_type_child_item; nothing new is inflated.
   */
  public static CourseTypeChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTypeChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for course_type_child_item and cast to this type.
    return (CourseTypeChildItemBinding)bind(component, view, R.layout.course_type_child_item);
  }
}
