/*
 * Holds typed references to the MagicIndicator and ViewPager of the audio_page_fitter_fragment
 * layout and offers static factories that inflate that layout or wrap an existing view. Each
 * factory ends in a data binding library call carrying R.layout.audio_page_fitter_fragment, which
 * decides the concrete subclass. MagicIndicator comes from the net.lucode.hackware.magicindicator
 * library and ViewPager from AndroidX; this class only holds them and configures neither.
 * Component-free overloads supply DataBindingUtil.getDefaultComponent().
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import dratenia.app.com.R;

/**
 * Typed view holder for audio_page_fitter_fragment. Each field is a view of that layout, passed in
 * once by the Impl.
 */
public abstract class AudioPageFitterFragmentBinding extends ViewDataBinding {
  /**
   * Pairing this indicator with the pager below is up to the caller; nothing here links them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass calls this, with views already found in the inflated tree; the final fields
   * fix them for the binding's life.
   */
  protected AudioPageFitterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AudioPageFitterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's view creation, pass the container with attachToRoot false, since the
    // fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPageFitterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties inflation to this binding type.
    return ViewDataBinding.<AudioPageFitterFragmentBinding>inflateInternal(inflater, R.layout.audio_page_fitter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AudioPageFitterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPageFitterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<AudioPageFitterFragmentBinding>inflateInternal(inflater, R.layout.audio_page_fitter_fragment, null, false, component);
  }

  public static AudioPageFitterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPageFitterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from audio_page_fitter_fragment for the cast to this type to hold.
    return (AudioPageFitterFragmentBinding)bind(component, view, R.layout.audio_page_fitter_fragment);
  }
}
