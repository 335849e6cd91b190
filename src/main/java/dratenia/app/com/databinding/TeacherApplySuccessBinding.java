/*
 * Abstract binding for the teacher application success layout, exposing its icon ImageView and its
 * msg and title TextViews as public final fields. Callers obtain one through an inflate overload,
 * which inflates teacher_apply_success, or through a bind overload, which attaches to a view
 * already inflated from it. The concrete subclass is created by ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class TeacherApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Assigns the three views supplied by the subclass after it has located them in the tree.
   */
  protected TeacherApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  public static TeacherApplySuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherApplySuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. In either case the binding
    // for the layout's root view is returned.
    return ViewDataBinding.<TeacherApplySuccessBinding>inflateInternal(inflater, R.layout.teacher_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherApplySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherApplySuccessBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is a standalone view tree.
    return ViewDataBinding.<TeacherApplySuccessBinding>inflateInternal(inflater, R.layout.teacher_apply_success, null, false, component);
  }

  public static TeacherApplySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id passed in being teacher_apply_success.
    return (TeacherApplySuccessBinding)bind(component, view, R.layout.teacher_apply_success);
  }
}
