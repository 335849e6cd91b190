/*
 * Keeps the three TextViews of apply_mike_dialog as final fields and offers static inflate and
 * bind factories for that layout. The inflate overloads lead to ViewDataBinding.inflateInternal
 * with R.layout.apply_mike_dialog, and the bind overloads lead to ViewDataBinding.bind. Forms that
 * lack a component use DataBindingUtil.getDefaultComponent(). The protected constructor sets the
 * fields once.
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
 * Typed view holder for apply_mike_dialog. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ApplyMikeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final TextView voiceBtn;

  /**
   * The parameters come in field-name order (cancelBtn, videoBtn, voiceBtn), not layout order.
   */
  protected ApplyMikeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView videoBtn, TextView voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.videoBtn = videoBtn;
    this.voiceBtn = voiceBtn;
  }

  @NonNull
  public static ApplyMikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyMikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyMikeDialogBinding>inflateInternal(inflater, R.layout.apply_mike_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyMikeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyMikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ApplyMikeDialogBinding>inflateInternal(inflater, R.layout.apply_mike_dialog, null, false, component);
  }

  public static ApplyMikeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyMikeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of apply_mike_dialog.
    return (ApplyMikeDialogBinding)bind(component, view, R.layout.apply_mike_dialog);
  }
}
