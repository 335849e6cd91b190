/*
 * Abstract binding for the speed dialog layout. It exposes four tab TextViews and a close TextView
 * as public final fields. An instance comes from an inflate overload, which inflates speed_dialog,
 * or from a bind overload, which wraps a view already inflated from that layout. ViewDataBinding
 * creates the concrete subclass in both cases. The overloads without a component fill in
 * DataBindingUtil's default component before delegating.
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

public abstract class SpeedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  /**
   * Stores the five views in the order the subclass passes them: close button first, then tabs 1
   * to 4.
   */
  protected SpeedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView tab1, TextView tab2, TextView tab3, TextView tab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  @NonNull
  public static SpeedDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the shared default component, so the two paths
    // differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedDialogBinding>inflateInternal(inflater, R.layout.speed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedDialogBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag produce a detached view tree, which the caller must
    // add to a window or container itself.
    return ViewDataBinding.<SpeedDialogBinding>inflateInternal(inflater, R.layout.speed_dialog, null, false, component);
  }

  public static SpeedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the speed_dialog layout id and casts the binding it
    // returns.
    return (SpeedDialogBinding)bind(component, view, R.layout.speed_dialog);
  }
}
