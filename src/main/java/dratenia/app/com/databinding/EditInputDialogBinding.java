/*
 * Exposes the title TextView and the msg EditText of edit_input_dialog, and creates instances only
 * through the static inflate and bind methods, each tied to R.layout.edit_input_dialog. The
 * protected constructor stores the two views in final fields, so they never change for the life of
 * the binding.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * View references for edit_input_dialog, one final field per id.
 */
public abstract class EditInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText msg;

  @NonNull
  public final TextView title;

  /**
   * Expects msg before title, the reverse of their slot order in the concrete binding.
   */
  protected EditInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditInputDialogBinding>inflateInternal(inflater, R.layout.edit_input_dialog, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the root view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditInputDialogBinding>inflateInternal(inflater, R.layout.edit_input_dialog, null, false, component);
  }

  /**
   * Fetches the default component first, then binds view against edit_input_dialog and casts the
   * result.
   */
  public static EditInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditInputDialogBinding)bind(component, view, R.layout.edit_input_dialog);
  }
}
