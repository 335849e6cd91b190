/*
 * Gives the link_mic_dialog_item layout typed fields for its photo, userName, videoBtn and
 * voiceBtn views. The static inflate overloads create the item from R.layout.link_mic_dialog_item
 * through the data binding library. bind attaches a binding to an item that already exists, and
 * the library builds the concrete subclass either way.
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
 * Typed view holder for link_mic_dialog_item. Each field is a view of that layout, passed in once
 * by the Impl.
 */
public abstract class LinkMicDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final TextView voiceBtn;

  /**
   * Fields are final and set only here, so a binding always points at the same four views.
   */
  protected LinkMicDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, TextView userName, TextView videoBtn, TextView voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.userName = userName;
    this.videoBtn = videoBtn;
    this.voiceBtn = voiceBtn;
  }

  @NonNull
  public static LinkMicDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkMicDialogItemBinding>inflateInternal(inflater, R.layout.link_mic_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkMicDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkMicDialogItemBinding>inflateInternal(inflater, R.layout.link_mic_dialog_item, null, false, component);
  }

  public static LinkMicDialogItemBinding bind(@NonNull View view) {
    // Wraps an already inflated link_mic_dialog_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkMicDialogItemBinding)bind(component, view, R.layout.link_mic_dialog_item);
  }
}
