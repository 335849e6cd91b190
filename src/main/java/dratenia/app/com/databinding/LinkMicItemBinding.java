/*
 * Holds typed references to six views of the link_mic_item layout: videoPlayer, userPhoto,
 * loadingView, optView, muteBtn and outUser. The static inflate overloads create the views from
 * R.layout.link_mic_item through the data binding library and return the concrete subclass it
 * builds. bind does the same for a tree that was inflated earlier, and overloads without a
 * component use the library's default.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for link_mic_item. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class LinkMicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView muteBtn;

  @NonNull
  public final LinearLayout optView;

  @NonNull
  public final TextView outUser;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final FrameLayout videoPlayer;

  /**
   * Parameters arrive in alphabetical field order, not slot order, so the concrete class must cast
   * each slot to the matching parameter.
   */
  protected LinkMicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingView, TextView muteBtn, LinearLayout optView, TextView outUser,
      ImageView userPhoto, FrameLayout videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.muteBtn = muteBtn;
    this.optView = optView;
    this.outUser = outUser;
    this.userPhoto = userPhoto;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LinkMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkMicItemBinding>inflateInternal(inflater, R.layout.link_mic_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkMicItemBinding>inflateInternal(inflater, R.layout.link_mic_item, null, false, component);
  }

  public static LinkMicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding built for view.
    return (LinkMicItemBinding)bind(component, view, R.layout.link_mic_item);
  }
}
