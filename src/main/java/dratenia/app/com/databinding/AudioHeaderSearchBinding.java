/*
 * Holds typed references to the banner image and the two text buttons of the audio_header_search
 * layout, plus static factories that inflate it or wrap an existing view. All inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.audio_header_search, and both bind
 * overloads go through ViewDataBinding.bind with that same id. The variants without a component
 * argument supply DataBindingUtil.getDefaultComponent(), so most callers never pass one.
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
 * Typed view holder for audio_header_search. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class AudioHeaderSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final TextView fitterBtn;

  @NonNull
  public final TextView searchBtn;

  /**
   * The subclass supplies the views already cast to these types; nothing checks them here, and
   * once assigned they cannot be replaced because the fields are final.
   */
  protected AudioHeaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerView, TextView fitterBtn, TextView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fitterBtn = fitterBtn;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static AudioHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root keeps that parent's layout params without
    // adding the view, the usual choice for list headers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioHeaderSearchBinding>inflateInternal(inflater, R.layout.audio_header_search, root, attachToRoot, component);
  }

  @NonNull
  public static AudioHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root has no layout parameters from a parent.
    return ViewDataBinding.<AudioHeaderSearchBinding>inflateInternal(inflater, R.layout.audio_header_search, null, false, component);
  }

  public static AudioHeaderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioHeaderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from audio_header_search, since the layout id
    // picks the binding class.
    return (AudioHeaderSearchBinding)bind(component, view, R.layout.audio_header_search);
  }
}
