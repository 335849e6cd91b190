/*
 * Exposes the views of act_audio_fitter through final fields: backBtn, tab1, tab2, viewPager and
 * the root. Static factories either inflate the layout or bind a tree already built from it. Every
 * path ends in ViewDataBinding with R.layout.act_audio_fitter, and the overloads without a
 * component use DataBindingUtil's default.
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
import dratenia.app.com.widget.NoScrollViewPager;

/**
 * Typed view holder for act_audio_fitter. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActAudioFitterBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * The layout's root view, slot 0 in ActAudioFitterBindingImpl. It is not the root parameter of
   * inflate, which is the parent ViewGroup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments come in alphabetical order of field name, and the Impl's casts follow that order.
   */
  protected ActAudioFitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, LinearLayout root, TextView tab1, TextView tab2,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.root = root;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  /**
   * Passing a non-null root with attachToRoot false gives the new tree that parent's layout params
   * without adding it.
   */
  @NonNull
  public static ActAudioFitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudioFitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAudioFitterBinding>inflateInternal(inflater, R.layout.act_audio_fitter, root, attachToRoot, component);
  }

  @NonNull
  public static ActAudioFitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudioFitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's getRoot() is unattached.
    return ViewDataBinding.<ActAudioFitterBinding>inflateInternal(inflater, R.layout.act_audio_fitter, null, false, component);
  }

  public static ActAudioFitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAudioFitterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_audio_fitter for this cast to hold.
    return (ActAudioFitterBinding)bind(component, view, R.layout.act_audio_fitter);
  }
}
