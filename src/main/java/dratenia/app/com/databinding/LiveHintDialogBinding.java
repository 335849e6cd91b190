/*
 * Exposes the two text views of live_hint_dialog, msg and affirmBtn, plus static factories that
 * inflate the layout resource or bind an existing tree. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated forms. Those forms call
 * ViewDataBinding with R.layout.live_hint_dialog.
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
 * Typed view holder for live_hint_dialog. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class LiveHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirmBtn;

  @NonNull
  public final TextView msg;

  /**
   * Views are taken in alphabetical order of field name, affirmBtn before msg, which is the
   * reverse of their slot order in the subclass. _localFieldCount is passed straight to the base
   * class.
   */
  protected LiveHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirmBtn, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmBtn = affirmBtn;
    this.msg = msg;
  }

  @NonNull
  public static LiveHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the new tree stays detached
    // from it.
    return ViewDataBinding.<LiveHintDialogBinding>inflateInternal(inflater, R.layout.live_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned tree is not attached anywhere.
    return ViewDataBinding.<LiveHintDialogBinding>inflateInternal(inflater, R.layout.live_hint_dialog, null, false, component);
  }

  public static LiveHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the base class with this layout's id, and the cast expects that id to yield
    // this binding type.
    return (LiveHintDialogBinding)bind(component, view, R.layout.live_hint_dialog);
  }
}
