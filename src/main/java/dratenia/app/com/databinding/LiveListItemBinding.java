/*
 * Gives typed access to the twelve views in live_list_item that have ids, and static ways to get
 * an instance. The inflate overloads pass the layout id to the data-binding library, which
 * inflates the views and builds the concrete subclass. bind wraps a view tree that was already
 * inflated from that layout. In both paths the subclass constructor hands every view to the
 * protected constructor here, and the final fields never change after that.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for live_list_item. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class LiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView isLiveEnd;

  @NonNull
  public final ImageView livePic;

  @NonNull
  public final TextView lookBackBtn;

  @NonNull
  public final LinearLayout playAnimation;

  @NonNull
  public final ImageView playFlag;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final View subscribeBgView;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView viewCount;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must match arguments
   * by name. Swapping two TextView arguments would still compile but point the fields at the wrong
   * views. _localFieldCount tells the superclass how many observable fields to track.
   */
  protected LiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isLiveEnd, ImageView livePic, TextView lookBackBtn, LinearLayout playAnimation,
      ImageView playFlag, TextView playTime, View subscribeBgView, TextView subscribeBtn,
      TextView title, TextView userName, ImageView userPhoto, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isLiveEnd = isLiveEnd;
    this.livePic = livePic;
    this.lookBackBtn = lookBackBtn;
    this.playAnimation = playAnimation;
    this.playFlag = playFlag;
    this.playTime = playTime;
    this.subscribeBgView = subscribeBgView;
    this.subscribeBtn = subscribeBtn;
    this.title = title;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewCount = viewCount;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, or null if none was. root supplies layout params, and
    // with attachToRoot true the new item is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.live_list_item and returns the binding the library builds
    // for that layout; the generic type holds only because that layout maps to this class.
    return ViewDataBinding.<LiveListItemBinding>inflateInternal(inflater, R.layout.live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item's root gets no parent layout
    // params until a container adds it.
    return ViewDataBinding.<LiveListItemBinding>inflateInternal(inflater, R.layout.live_list_item, null, false, component);
  }

  public static LiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from live_list_item; the cast fails for a view from
    // any other layout.
    return (LiveListItemBinding)bind(component, view, R.layout.live_list_item);
  }
}
