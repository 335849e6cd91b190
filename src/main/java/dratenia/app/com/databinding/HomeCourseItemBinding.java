/*
 * Holds typed references to the six views with ids in home_course_item. The inflate overloads
 * create the layout, and the bind overloads attach to an existing root view. Overloads without a
 * component fall back to DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding with R.layout.home_course_item. The concrete subclass fills the
 * fields through the protected constructor.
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
import dratenia.app.com.widget.RateLayout;

/**
 * View references for home_course_item, one final field per id.
 */
public abstract class HomeCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  /**
   * This is typed only as View, so callers get just View methods unless they cast.
   */
  @NonNull
  public final View free;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as the app's own RateLayout rather than a framework layout.
   */
  @NonNull
  public final RateLayout photoRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  /**
   * Each reference is assigned once here, and the subclass passes the views in exactly this
   * parameter order.
   */
  protected HomeCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost, View free, ImageView photo, RateLayout photoRoot, TextView title,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.free = free;
    this.photo = photo;
    this.photoRoot = photoRoot;
    this.title = title;
    this.tvNum = tvNum;
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. With false, root
    // only supplies layout params.
    return ViewDataBinding.<HomeCourseItemBinding>inflateInternal(inflater, R.layout.home_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<HomeCourseItemBinding>inflateInternal(inflater, R.layout.home_course_item, null, false, component);
  }

  public static HomeCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_course_item, and the result is cast to this type.
    return (HomeCourseItemBinding)bind(component, view, R.layout.home_course_item);
  }
}
