/*
 * Holds typed references to the three views of the link_mic_l_item layout and gives static ways to
 * get them: inflate builds a new view tree from the layout resource, and bind wraps a tree that
 * already exists. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated counterpart. As a result, every path ends in a
 * ViewDataBinding call keyed by R.layout.link_mic_l_item.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for link_mic_l_item. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class LinkMicLItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final FrameLayout videoPlayer;

  /**
   * The subclass passes views it has already located in the tree. _localFieldCount goes unchanged
   * to the base class, which sizes its tracking of observed fields by it.
   */
  protected LinkMicLItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingView, ImageView userPhoto, FrameLayout videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.userPhoto = userPhoto;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LinkMicLItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicLItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only serves to build layout params for the layout's top
    // view, and the new tree is not added to it.
    return ViewDataBinding.<LinkMicLItemBinding>inflateInternal(inflater, R.layout.link_mic_l_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkMicLItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicLItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkMicLItemBinding>inflateInternal(inflater, R.layout.link_mic_l_item, null, false, component);
  }

  public static LinkMicLItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicLItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base-class bind with this layout's id. The cast relies on that id selecting
    // this binding type.
    return (LinkMicLItemBinding)bind(component, view, R.layout.link_mic_l_item);
  }
}
