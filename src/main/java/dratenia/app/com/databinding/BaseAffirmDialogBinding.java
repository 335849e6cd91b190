/*
 * Gives typed access to the message text and the cancel and OK buttons of base_affirm_dialog.
 * Callers either inflate the layout through an inflate overload or attach to an existing view with
 * bind. The overloads without a component pass the default DataBindingComponent on to the
 * deprecated ones, which call inflateInternal or bind with R.layout.base_affirm_dialog.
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
 * View references for base_affirm_dialog, one final field per id.
 */
public abstract class BaseAffirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
   * passes 0. The three views come in name order.
   */
  protected BaseAffirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView message, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.message = message;
    this.okBtn = okBtn;
  }

  /**
   * If attachToRoot is true, the new view is added to root. Otherwise root only lends its layout
   * parameters.
   */
  @NonNull
  public static BaseAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseAffirmDialogBinding>inflateInternal(inflater, R.layout.base_affirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAffirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false yields a root view with no parent.
   */
  @NonNull
  @Deprecated
  public static BaseAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseAffirmDialogBinding>inflateInternal(inflater, R.layout.base_affirm_dialog, null, false, component);
  }

  /**
   * Use this for a view already inflated from base_affirm_dialog; nothing new is inflated.
   */
  public static BaseAffirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAffirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up against base_affirm_dialog and narrowed to this type.
    return (BaseAffirmDialogBinding)bind(component, view, R.layout.base_affirm_dialog);
  }
}
