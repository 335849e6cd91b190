/*
 * Gives typed access to three views of dialog_select_bottom, a cancel view and two text views, and
 * routes every inflate or bind entry point to ViewDataBinding helpers with
 * R.layout.dialog_select_bottom. The protected constructor fills the final fields once, and the
 * concrete binding for that layout calls it after locating the views.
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
 * View references for dialog_select_bottom, one final field per id.
 */
public abstract class DialogSelectBottomBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Parameter order is btnCancel, text1, text2; a caller that swapped the two TextView arguments
   * would still compile but leave text1 and text2 pointing at each other's views.
   */
  protected DialogSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); root gives layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBottomBinding>inflateInternal(inflater, R.layout.dialog_select_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBottomBinding>inflateInternal(inflater, R.layout.dialog_select_bottom, null, false, component);
  }

  /**
   * Casts whatever binding the library returns for this layout id; view should be the root of an
   * inflated dialog_select_bottom.
   */
  public static DialogSelectBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectBottomBinding)bind(component, view, R.layout.dialog_select_bottom);
  }
}
