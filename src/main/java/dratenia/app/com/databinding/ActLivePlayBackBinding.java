/*
 * Exposes the content FrameLayout and background ImageView of act_live_play_back as final fields
 * and offers inflate and bind factories bound to R.layout.act_live_play_back. Each
 * default-component overload adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls inflateInternal or bind. The library then builds the Impl, which
 * passes the two mapped views into the constructor here.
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
 * Typed view holder for act_live_play_back. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActLivePlayBackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView videoBg;

  /**
   * Parameters follow field order, contentView before videoBg, which is not the slot order the
   * Impl maps them in.
   */
  protected ActLivePlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, ImageView videoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.videoBg = videoBg;
  }

  @NonNull
  public static ActLivePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLivePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActLivePlayBackBinding>inflateInternal(inflater, R.layout.act_live_play_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActLivePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLivePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLivePlayBackBinding>inflateInternal(inflater, R.layout.act_live_play_back, null, false, component);
  }

  public static ActLivePlayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLivePlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLivePlayBackBinding)bind(component, view, R.layout.act_live_play_back);
  }
}
