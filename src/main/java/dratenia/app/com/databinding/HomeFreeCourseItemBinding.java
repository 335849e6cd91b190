/*
 * Holds typed references to the four views with ids in home_free_course_item: an ImageView and
 * three TextViews. Static inflate overloads create the layout, and bind overloads wrap an existing
 * root. The overloads without a component use DataBindingUtil's default and delegate to the
 * deprecated ones, which hand R.layout.home_free_course_item to ViewDataBinding.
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
 * View references for home_free_course_item, one final field per id.
 */
public abstract class HomeFreeCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStudyNum;

  /**
   * Each field is assigned once here, and the subclass passes the views in this parameter order.
   */
  protected HomeFreeCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView tvDesc, TextView tvStudyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvStudyNum = tvStudyNum;
  }

  @NonNull
  public static HomeFreeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFreeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view joins root. With false, root only lends
    // layout params.
    return ViewDataBinding.<HomeFreeCourseItemBinding>inflateInternal(inflater, R.layout.home_free_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFreeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFreeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached.
    return ViewDataBinding.<HomeFreeCourseItemBinding>inflateInternal(inflater, R.layout.home_free_course_item, null, false, component);
  }

  public static HomeFreeCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFreeCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_free_course_item, and the result is cast to this
    // type.
    return (HomeFreeCourseItemBinding)bind(component, view, R.layout.home_free_course_item);
  }
}
