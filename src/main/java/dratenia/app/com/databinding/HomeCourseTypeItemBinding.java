/*
 * Holds a typed reference to the one view with an id in home_course_type_item, a RecyclerView.
 * Static inflate overloads create the layout, and bind overloads wrap an existing root. Methods
 * without a component use DataBindingUtil's default and delegate to the deprecated variants, which
 * pass R.layout.home_course_type_item to ViewDataBinding.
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
 * View references for home_course_type_item, one final field per id.
 */
public abstract class HomeCourseTypeItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected HomeCourseTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeCourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root. Otherwise root only
    // provides layout params.
    return ViewDataBinding.<HomeCourseTypeItemBinding>inflateInternal(inflater, R.layout.home_course_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCourseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached.
    return ViewDataBinding.<HomeCourseTypeItemBinding>inflateInternal(inflater, R.layout.home_course_type_item, null, false, component);
  }

  public static HomeCourseTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCourseTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_course_type_item, and the result is cast to this
    // type.
    return (HomeCourseTypeItemBinding)bind(component, view, R.layout.home_course_type_item);
  }
}
