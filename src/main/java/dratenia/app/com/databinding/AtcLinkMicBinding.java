/*
 * Holds typed references to the back button, time label and content container of the atc_link_mic
 * layout, and offers static ways to get such a binding. The inflate overloads build the view tree
 * and its binding together, while bind wraps a tree that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with the atc_link_mic layout id.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

@SuppressWarnings("unchecked")
public abstract class AtcLinkMicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView timeView;

  /**
   * Each field is set once here and never reassigned, so it points at the same view for the life
   * of this binding.
   */
  protected AtcLinkMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, FrameLayout contentView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contentView = contentView;
    this.timeView = timeView;
  }

  @NonNull
  public static AtcLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtcLinkMicBinding>inflateInternal(inflater, R.layout.atc_link_mic, root, attachToRoot, component);
  }

  @NonNull
  public static AtcLinkMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtcLinkMicBinding>inflateInternal(inflater, R.layout.atc_link_mic, null, false, component);
  }

  public static AtcLinkMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcLinkMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from atc_link_mic, because the layout id decides
    // which binding class is built.
    return (AtcLinkMicBinding)bind(component, view, R.layout.atc_link_mic);
  }
}
