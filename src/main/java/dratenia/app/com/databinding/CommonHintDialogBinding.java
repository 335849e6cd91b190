/*
 * Gives typed access to the icon, title and message views of common_hint_dialog. Each inflate
 * overload without a component supplies the default DataBindingComponent and forwards to a
 * deprecated overload that inflates R.layout.common_hint_dialog. bind wraps a view that was
 * already inflated. The protected constructor stores the three views once, in name order.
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
 * View references for common_hint_dialog, one final field per id.
 */
public abstract class CommonHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount, since it tracks no observables. The views must be
   * given in the order icon, msg, title.
   */
  protected CommonHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.msg = msg;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the inflated view joins root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static CommonHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHintDialogBinding>inflateInternal(inflater, R.layout.common_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With null parent and false, the returned view is detached.
   */
  @NonNull
  @Deprecated
  public static CommonHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHintDialogBinding>inflateInternal(inflater, R.layout.common_hint_dialog, null, false, component);
  }

  /**
   * Use this for a view already inflated from common_hint_dialog; nothing new is inflated.
   */
  public static CommonHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for common_hint_dialog and cast to this type.
    return (CommonHintDialogBinding)bind(component, view, R.layout.common_hint_dialog);
  }
}
