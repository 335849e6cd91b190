/*
 * Gives typed access to the views of the live_summary_l_dialog layout, and static factories that
 * inflate it or bind an existing tree. Every factory resolves to inflateInternal or bind with
 * R.layout.live_summary_l_dialog, and a subclass hands the views to the protected constructor. The
 * field set matches the other summary dialog binding, but each factory targets its own layout
 * resource.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.app.com.widget.RateImage;

public abstract class LiveSummaryLDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  /**
   * The root view of the layout, kept as a field next to its children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final RateImage summaryPhoto;

  /**
   * Receives the views already cast by the subclass and the count of observed fields.
   */
  protected LiveSummaryLDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, LinearLayout rootView, TextView summary, RateImage summaryPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.rootView = rootView;
    this.summary = summary;
    this.summaryPhoto = summaryPhoto;
  }

  @NonNull
  public static LiveSummaryLDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSummaryLDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LiveSummaryLDialogBinding>inflateInternal(inflater, R.layout.live_summary_l_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSummaryLDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSummaryLDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<LiveSummaryLDialogBinding>inflateInternal(inflater, R.layout.live_summary_l_dialog, null, false, component);
  }

  public static LiveSummaryLDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSummaryLDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a live_summary_l_dialog tree.
    return (LiveSummaryLDialogBinding)bind(component, view, R.layout.live_summary_l_dialog);
  }
}
