/*
 * Declares typed view handles for the trtcliveroom_activity_audience layout, plus static entry
 * points that inflate that layout or wrap an existing tree built from it. The constructor receives
 * every view from a subclass that has already located them, stores each in a public final field,
 * and registers the included title layout as a child binding. The inflate overloads create a fresh
 * view tree, while bind attaches to a tree that already exists. Overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

public abstract class TrtcliveroomActivityAudienceBinding extends ViewDataBinding {
  /**
   * Binding for the included act_live_title layout. Views inside that layout are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final ActLiveTitleBinding actLiveTitleView;

  @NonNull
  public final TextView beginStartTime;

  @NonNull
  public final LinearLayout beginStartTimeView;

  @NonNull
  public final TextView forbidMike;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RelativeLayout imageView9;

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
   * Outer ConstraintLayout of the layout. The subclass fills it from slot 0, which is the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final ImageView swichCamera;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final FrameLayout videoViewAnchor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * follow field names in alphabetical order, and the subclass's casts must match that order
   * exactly.
   */
  protected TrtcliveroomActivityAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActLiveTitleBinding actLiveTitleView, TextView beginStartTime,
      LinearLayout beginStartTimeView, TextView forbidMike, Guideline glVertical,
      Guideline guideline2, Guideline guideline4, RelativeLayout imageView9, TextView likeCount,
      FrameLayout likeCountBtn, EditText messageEdit, LinearLayout messageEditBg,
      TextView messageEditView, RecyclerView messageListVew, TextView mikeCount,
      FrameLayout mikeCountBg, FrameLayout optBtn1, FrameLayout optBtn2, FrameLayout optBtn3,
      FrameLayout optBtn4, FrameLayout optBtn5, ConstraintLayout rootView, Button sendBtn,
      TextView subscribeBtn, ImageView swichCamera, ImageView videoBg,
      FrameLayout videoViewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitleView = actLiveTitleView;
    // Marks the title binding as contained in this one. Its rebind requests then go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.actLiveTitleView);
    this.beginStartTime = beginStartTime;
    this.beginStartTimeView = beginStartTimeView;
    this.forbidMike = forbidMike;
    this.glVertical = glVertical;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.imageView9 = imageView9;
    this.likeCount = likeCount;
    this.likeCountBtn = likeCountBtn;
    this.messageEdit = messageEdit;
    this.messageEditBg = messageEditBg;
    this.messageEditView = messageEditView;
    this.messageListVew = messageListVew;
    this.mikeCount = mikeCount;
    this.mikeCountBg = mikeCountBg;
    this.optBtn1 = optBtn1;
    this.optBtn2 = optBtn2;
    this.optBtn3 = optBtn3;
    this.optBtn4 = optBtn4;
    this.optBtn5 = optBtn5;
    this.rootView = rootView;
    this.sendBtn = sendBtn;
    this.subscribeBtn = subscribeBtn;
    this.swichCamera = swichCamera;
    this.videoBg = videoBg;
    this.videoViewAnchor = videoViewAnchor;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters. Either way the default binding component is used.
   */
  @NonNull
  public static TrtcliveroomActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.trtcliveroom_activity_audience through the base class, which returns the
   * binding created for the new root. The given component is used for any binding adapters.
   */
  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrtcliveroomActivityAudienceBinding>inflateInternal(inflater, R.layout.trtcliveroom_activity_audience, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static TrtcliveroomActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the no-parent overload, but it passes the supplied component instead of the default.
   */
  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrtcliveroomActivityAudienceBinding>inflateInternal(inflater, R.layout.trtcliveroom_activity_audience, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static TrtcliveroomActivityAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding for
   * R.layout.trtcliveroom_activity_audience, so the view should be the root of that layout.
   */
  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAudienceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TrtcliveroomActivityAudienceBinding)bind(bindingComponent, view, R.layout.trtcliveroom_activity_audience);
  }
}
