/*
 * Holds final references to the views of the pc_live_audience_p layout and offers static factories
 * that inflate it or wrap an existing view of it. The title include is typed as
 * ActLiveTitleBinding here, and beginStartTimeView is a FrameLayout. The layout also adds a send
 * button, a message input container and two image views. The subclass locates every view and
 * passes it to the protected constructor; after that the fields are fixed and can be read
 * directly.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class PcLiveAudiencePBinding extends ViewDataBinding {
  @NonNull
  public final ActLiveTitleBinding actLiveTitleView;

  @NonNull
  public final TextView beginStartTime;

  /**
   * A FrameLayout in this layout, whereas the pc_live_audience_l binding declares a LinearLayout
   * field of the same name.
   */
  @NonNull
  public final FrameLayout beginStartTimeView;

  @NonNull
  public final View clearScreenView;

  @NonNull
  public final TextView forbidMike;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ImageView guideGif;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final FrameLayout likeCountBtn;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final LinearLayout messageEditBg;

  @NonNull
  public final TextView messageEditView;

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
   * The outermost RelativeLayout; the subclass fills it from slot 0, which is the binding's root
   * view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final RateView videoParent;

  @NonNull
  public final FrameLayout videoViewAnchor;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its mapped
   * views in exactly this order. _localFieldCount goes to the parent for observable-field
   * tracking.
   */
  protected PcLiveAudiencePBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActLiveTitleBinding actLiveTitleView, TextView beginStartTime,
      FrameLayout beginStartTimeView, View clearScreenView, TextView forbidMike,
      ImageView fullScreenBtn, ImageView guideGif, TextView likeCount, FrameLayout likeCountBtn,
      EditText messageEdit, LinearLayout messageEditBg, TextView messageEditView,
      RecyclerView messageListVew, TextView mikeCount, FrameLayout mikeCountBg,
      RelativeLayout optBg, FrameLayout optBtn1, FrameLayout optBtn2, FrameLayout optBtn3,
      FrameLayout optBtn4, FrameLayout optBtn5, RelativeLayout rootView, Button sendBtn,
      TextView subscribeBtn, RateView videoParent, FrameLayout videoViewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitleView = actLiveTitleView;
    // Makes this binding the container of the title binding, so the child's updates run during
    // this binding's rebind pass.
    setContainedBinding(this.actLiveTitleView);;
    this.beginStartTime = beginStartTime;
    this.beginStartTimeView = beginStartTimeView;
    this.clearScreenView = clearScreenView;
    this.forbidMike = forbidMike;
    this.fullScreenBtn = fullScreenBtn;
    this.guideGif = guideGif;
    this.likeCount = likeCount;
    this.likeCountBtn = likeCountBtn;
    this.messageEdit = messageEdit;
    this.messageEditBg = messageEditBg;
    this.messageEditView = messageEditView;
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
    this.sendBtn = sendBtn;
    this.subscribeBtn = subscribeBtn;
    this.videoParent = videoParent;
    this.videoViewAnchor = videoViewAnchor;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new layout is added to root; a
   * non-null root also supplies layout parameters.
   */
  @NonNull
  public static PcLiveAudiencePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.pc_live_audience_p through the library and casts the returned binding to
   * this type.
   */
  @NonNull
  @Deprecated
  public static PcLiveAudiencePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcLiveAudiencePBinding>inflateInternal(inflater, R.layout.pc_live_audience_p, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static PcLiveAudiencePBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument inflate with a null root and no attaching.
   */
  @NonNull
  @Deprecated
  public static PcLiveAudiencePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcLiveAudiencePBinding>inflateInternal(inflater, R.layout.pc_live_audience_p, null, false, component);
  }

  /**
   * Binds an already-inflated view of pc_live_audience_p instead of creating a new one.
   */
  public static PcLiveAudiencePBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library choose the binding class; the cast holds only for a view
   * inflated from that layout.
   */
  @Deprecated
  public static PcLiveAudiencePBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcLiveAudiencePBinding)bind(component, view, R.layout.pc_live_audience_p);
  }
}
