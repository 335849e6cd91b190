/*
 * Exposes typed references to the views of the live_play_back_p layout, and offers static
 * factories that inflate it or bind a tree that is already inflated. All factories resolve to
 * inflateInternal or bind with R.layout.live_play_back_p. A subclass passes the resolved views
 * into the protected constructor, which stores them in final fields. Unlike the other playback
 * layout, this one holds a FrameLayout playView inside a RateView videoParent, has a
 * fullScreenBtn, has no separate bottom background, and includes the act_live_title layout.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.app.com.widget.RateView;

public abstract class LivePlayBackPBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout. Its rebinding is driven by this binding, not separately.
   */
  @NonNull
  public final ActLiveTitleBinding actLiveTitleView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView changeScreenBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RateView videoParent;

  /**
   * Takes the views already cast by the subclass, and the count of observed fields the base class
   * must track.
   */
  protected LivePlayBackPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActLiveTitleBinding actLiveTitleView, LinearLayout bottomView, ImageView changeScreenBtn,
      TextView endTime, ImageView fullScreenBtn, FrameLayout playView, SeekBar progressBar,
      ImageView shareBtn, TextView startTime, RateView videoParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitleView = actLiveTitleView;
    // Marks the title binding as contained by this one, which links its rebinding to this binding.
    setContainedBinding(this.actLiveTitleView);
    this.bottomView = bottomView;
    this.changeScreenBtn = changeScreenBtn;
    this.endTime = endTime;
    this.fullScreenBtn = fullScreenBtn;
    this.playView = playView;
    this.progressBar = progressBar;
    this.shareBtn = shareBtn;
    this.startTime = startTime;
    this.videoParent = videoParent;
  }

  @NonNull
  public static LivePlayBackPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayBackPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true; otherwise root serves only as
    // a layout context for the inflater.
    return ViewDataBinding.<LivePlayBackPBinding>inflateInternal(inflater, R.layout.live_play_back_p, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayBackPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayBackPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<LivePlayBackPBinding>inflateInternal(inflater, R.layout.live_play_back_p, null, false, component);
  }

  public static LivePlayBackPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayBackPBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a live_play_back_p tree for the cast to apply.
    return (LivePlayBackPBinding)bind(component, view, R.layout.live_play_back_p);
  }
}
