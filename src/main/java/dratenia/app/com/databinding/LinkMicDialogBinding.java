/*
 * Provides typed fields for four views of the link_mic_dialog layout (closeBtn, hintMsg, listView
 * and loadingBar), plus static factories to get a binding. inflate creates the views from
 * R.layout.link_mic_dialog through the data binding library, and bind wraps views already
 * inflated. Either way the library constructs the concrete subclass, which supplies the views to
 * the protected constructor.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for link_mic_dialog. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class LinkMicDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView hintMsg;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The local field count is handed to the base class, which sizes its set of observed-field
   * listeners from it.
   */
  protected LinkMicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView hintMsg, ListView listView, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.hintMsg = hintMsg;
    this.listView = listView;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static LinkMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog's views are added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LinkMicDialogBinding>inflateInternal(inflater, R.layout.link_mic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LinkMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkMicDialogBinding>inflateInternal(inflater, R.layout.link_mic_dialog, null, false, component);
  }

  public static LinkMicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from link_mic_dialog; the layout id selects which binding is built.
    return (LinkMicDialogBinding)bind(component, view, R.layout.link_mic_dialog);
  }
}
