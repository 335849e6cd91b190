/*
 * Holds final references to the views of the pc_live_audience_l layout, including a nested binding
 * for its included title layout. Static factories either inflate that layout or wrap a view that
 * is already inflated. Each factory ends in the library's inflateInternal or bind with the layout
 * id. The concrete subclass finds the views and passes them to the protected constructor, which
 * sets every field once. Callers then read the fields directly instead of looking views up by id.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.widget.RateView;

public abstract class PcLiveAudienceLBinding extends ViewDataBinding {
  @NonNull
  public final ActLiveTitleLBinding actLiveTitleView;

  @NonNull
  public final TextView beginStartTime;

  @NonNull
  public final LinearLayout beginStartTimeView;

  @NonNull
  public final View clearScreenView;

  @NonNull
  public final TextView forbidMike;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final FrameLayout likeCountBtn;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final RecyclerView messageListVew;

  @NonNull
  public final TextView mikeCount;

  @NonNull
  public final FrameLayout mikeCountBg;

  @NonNull
  public final RelativeLayout optBg;

  @NonNull
  public final FrameLayout optBtn1;

  @NonNull
  public final FrameLayout optBtn2;

  @NonNull
  public final FrameLayout optBtn3;

  @NonNull
  public final FrameLayout optBtn4;

  @NonNull
  public final FrameLayout optBtn5;

  /**
   * The layout's outermost RelativeLayout: the subclass passes slot 0 of its mapped array here,
   * the same view as the binding's root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final RateView videoParent;

  @NonNull
  public final FrameLayout videoViewAnchor;

  /**
   * Only subclasses call this constructor. _localFieldCount tells the parent how many observable
   * fields to track, and the view arguments arrive in alphabetical order of field name.
   */
  protected PcLiveAudienceLBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActLiveTitleLBinding actLiveTitleView, TextView beginStartTime,
      LinearLayout beginStartTimeView, View clearScreenView, TextView forbidMike, TextView likeCount,
      FrameLayout likeCountBtn, EditText messageEdit, RecyclerView messageListVew,
      TextView mikeCount, FrameLayout mikeCountBg, RelativeLayout optBg, FrameLayout optBtn1,
      FrameLayout optBtn2, FrameLayout optBtn3, FrameLayout optBtn4, FrameLayout optBtn5,
      RelativeLayout rootView, TextView subscribeBtn, RateView videoParent,
      FrameLayout videoViewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitleView = actLiveTitleView;
    // Registers this binding as the container of the included one, so the title binding's updates
    // run inside this binding's rebind pass.
    setContainedBinding(this.actLiveTitleView);;
    this.beginStartTime = beginStartTime;
    this.beginStartTimeView = beginStartTimeView;
    this.clearScreenView = clearScreenView;
    this.forbidMike = forbidMike;
    this.likeCount = likeCount;
    this.likeCountBtn = likeCountBtn;
    this.messageEdit = messageEdit;
    this.messageListVew = messageListVew;
    this.mikeCount = mikeCount;
    this.mikeCountBg = mikeCountBg;
    this.optBg = optBg;
    this.optBtn1 = optBtn1;
    this.optBtn2 = optBtn2;
    this.optBtn3 = optBtn3;
    this.optBtn4 = optBtn4;
    this.optBtn5 = optBtn5;
    this.rootView = rootView;
    this.subscribeBtn = subscribeBtn;
    this.videoParent = videoParent;
    this.videoViewAnchor = videoViewAnchor;
  }

  /**
   * Delegates with the default component. When attachToRoot is true the inflated layout is added
   * to root, and a non-null root also supplies the layout parameters.
   */
  @NonNull
  public static PcLiveAudienceLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library inflates R.layout.pc_live_audience_l and returns the matching binding class, which
   * is cast to this type.
   */
  @NonNull
  @Deprecated
  public static PcLiveAudienceLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcLiveAudienceLBinding>inflateInternal(inflater, R.layout.pc_live_audience_l, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the result is detached and has no layout parameters derived from a
   * parent.
   */
  @NonNull
  public static PcLiveAudienceLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static PcLiveAudienceLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcLiveAudienceLBinding>inflateInternal(inflater, R.layout.pc_live_audience_l, null, false, component);
  }

  /**
   * Wraps a view already inflated from pc_live_audience_l instead of inflating a new one.
   */
  public static PcLiveAudienceLBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the library can pick the matching binding class; the cast depends
   * on the view having come from that layout.
   */
  @Deprecated
  public static PcLiveAudienceLBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcLiveAudienceLBinding)bind(component, view, R.layout.pc_live_audience_l);
  }
}
