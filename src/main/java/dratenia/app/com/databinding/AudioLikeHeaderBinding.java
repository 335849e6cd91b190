/*
 * Wraps the audio_like_header layout, which has no id-bearing views, so the binding exposes only
 * its root through the base class. The static inflate and bind methods all resolve to library
 * calls keyed by R.layout.audio_like_header, with the component-free overloads filling in
 * DataBindingUtil.getDefaultComponent().
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for audio_like_header, a static layout with no views to hold.
 */
public abstract class AudioLikeHeaderBinding extends ViewDataBinding {
  /**
   * No view arguments: the layout holds no views reachable by id, so the subclass passes only the
   * component, root and field count.
   */
  protected AudioLikeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AudioLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioLikeHeaderBinding>inflateInternal(inflater, R.layout.audio_like_header, root, attachToRoot, component);
  }

  @NonNull
  public static AudioLikeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<AudioLikeHeaderBinding>inflateInternal(inflater, R.layout.audio_like_header, null, false, component);
  }

  public static AudioLikeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioLikeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from audio_like_header yields this type; the layout id decides which
    // binding the library builds.
    return (AudioLikeHeaderBinding)bind(component, view, R.layout.audio_like_header);
  }
}
