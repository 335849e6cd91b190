/*
 * Holds typed references to the views of the live_play_back_l layout, and offers static factories
 * that either inflate that layout or attach to a tree that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.live_play_back_l. A concrete subclass
 * then fills each final field through the protected constructor, so callers reach the views
 * without looking them up by id. The nested title bar is exposed as its own binding,
 * actLiveTitleView, rather than as a plain view.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LivePlayBackLBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout. Its views are reached through this object, and its
   * rebinding is driven from the containing binding.
   */
  @NonNull
  public final ActLiveTitleLBinding actLiveTitleView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout bottomViewBg;

  @NonNull
  public final ImageView changeScreenBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RateView playView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView startTime;

  /**
   * Receives views the subclass has already resolved, in the order that subclass casts them. The
   * local field count tells the base class how many observed objects it must track.
   */
  protected LivePlayBackLBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActLiveTitleLBinding actLiveTitleView, LinearLayout bottomView, LinearLayout bottomViewBg,
      ImageView changeScreenBtn, TextView endTime, RateView playView, SeekBar progressBar,
      ImageView shareBtn, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitleView = actLiveTitleView;
    // Marks the title binding as contained by this binding, which links its rebinding to this one.
    setContainedBinding(this.actLiveTitleView);
    this.bottomView = bottomView;
    this.bottomViewBg = bottomViewBg;
    this.changeScreenBtn = changeScreenBtn;
    this.endTime = endTime;
    this.playView = playView;
    this.progressBar = progressBar;
    this.shareBtn = shareBtn;
    this.startTime = startTime;
  }

  @NonNull
  public static LivePlayBackLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayBackLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to the inflater, so the new tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LivePlayBackLBinding>inflateInternal(inflater, R.layout.live_play_back_l, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayBackLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayBackLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree is inflated detached.
    return ViewDataBinding.<LivePlayBackLBinding>inflateInternal(inflater, R.layout.live_play_back_l, null, false, component);
  }

  public static LivePlayBackLBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayBackLBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must be the root of a
    // live_play_back_l tree.
    return (LivePlayBackLBinding)bind(component, view, R.layout.live_play_back_l);
  }
}
