/*
 * Holds the four views with ids of add_teacher_item_pic and provides the static factories for that
 * layout. Each is typed as a plain View except photo, which is an ImageView. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.add_teacher_item_pic, and the bind overloads
 * reach ViewDataBinding.bind. Forms without a component use DataBindingUtil.getDefaultComponent(),
 * and the protected constructor sets each field once.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * View references for add_teacher_item_pic, one final field per id.
 */
public abstract class AddTeacherItemPicBinding extends ViewDataBinding {
  @NonNull
  public final View addView;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final View picView;

  /**
   * The arguments come in field-name order (addView, closeBtn, photo, picView), regardless of
   * where the views sit in the layout.
   */
  protected AddTeacherItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addView, View closeBtn, ImageView photo, View picView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.closeBtn = closeBtn;
    this.photo = photo;
    this.picView = picView;
  }

  @NonNull
  public static AddTeacherItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeacherItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTeacherItemPicBinding>inflateInternal(inflater, R.layout.add_teacher_item_pic, root, attachToRoot, component);
  }

  @NonNull
  public static AddTeacherItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeacherItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<AddTeacherItemPicBinding>inflateInternal(inflater, R.layout.add_teacher_item_pic, null, false, component);
  }

  public static AddTeacherItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTeacherItemPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of add_teacher_item_pic.
    return (AddTeacherItemPicBinding)bind(component, view, R.layout.add_teacher_item_pic);
  }
}
