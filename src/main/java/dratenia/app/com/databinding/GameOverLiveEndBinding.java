/*
 * Holds typed references to four TextViews of game_over_live_end: affirmBtn, likeCount, time and
 * viewCount. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.game_over_live_end, and the bind overloads look up a binding for an existing root with
 * that id. Only the protected constructor sets the final fields, so they stay fixed afterwards.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for game_over_live_end. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class GameOverLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirmBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView viewCount;

  /**
   * Arguments must follow the order affirmBtn, likeCount, time, viewCount; all four share the
   * TextView type, so a misordered call still compiles but binds the wrong views.
   */
  protected GameOverLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirmBtn, TextView likeCount, TextView time, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmBtn = affirmBtn;
    this.likeCount = likeCount;
    this.time = time;
    this.viewCount = viewCount;
  }

  @NonNull
  public static GameOverLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that the three-argument inflate reaches with the default component.
   */
  @NonNull
  @Deprecated
  public static GameOverLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameOverLiveEndBinding>inflateInternal(inflater, R.layout.game_over_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static GameOverLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the view unattached.
   */
  @NonNull
  @Deprecated
  public static GameOverLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameOverLiveEndBinding>inflateInternal(inflater, R.layout.game_over_live_end, null, false, component);
  }

  public static GameOverLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result for R.layout.game_over_live_end; view should be that layout's root.
   */
  @Deprecated
  public static GameOverLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameOverLiveEndBinding)bind(component, view, R.layout.game_over_live_end);
  }
}
