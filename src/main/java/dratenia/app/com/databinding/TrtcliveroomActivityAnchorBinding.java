/*
 * Abstract binding for the live room anchor screen, exposing 27 public final views that cover the
 * video area, message list and input, like and link-mic displays, option buttons and guidelines.
 * One field is itself a binding, for the live title section. The constructor registers that nested
 * binding as contained, so its rebinds are handled together with this one. Instances come from an
 * inflate overload, which inflates trtcliveroom_activity_anchor, or from a bind overload, and
 * ViewDataBinding creates the concrete subclass in both cases.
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

public abstract class TrtcliveroomActivityAnchorBinding extends ViewDataBinding {
  /**
   * Holds the binding of a nested layout rather than a view, so its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final ActLiveTitleBinding actLiveTitleView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final FrameLayout applyNumberBg;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View clearBtn;

  /**
   * Guideline fields are exposed like the other views even though guidelines serve as positioning
   * references in the ConstraintLayout.
   */
  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RelativeLayout imageView9;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final FrameLayout likeCountBtn;

  @NonNull
  public final LinearLayout linkMicBg;

  @NonNull
  public final TextView linkMicIcon;

  @NonNull
  public final TextView linkMicTime;

  @NonNull
  public final TextView mainBtnNumber;

  @NonNull
  public final FrameLayout mainBtnNumberBg;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final LinearLayout messageEditBg;

  @NonNull
  public final TextView messageEditView;

  @NonNull
  public final RecyclerView messageListVew;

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
   * A separate field for a ConstraintLayout inside the layout. It is distinct from the View
   * returned by getRoot unless that same view is the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView swichCamera;

  @NonNull
  public final FrameLayout videoViewAnchor;

  /**
   * The subclass passes the nested binding and all 26 views, in the order of the parameter list.
   */
  protected TrtcliveroomActivityAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActLiveTitleBinding actLiveTitleView, TextView applyNumber,
      FrameLayout applyNumberBg, View clearBtn, Guideline glVertical, Guideline guideline2,
      RelativeLayout imageView9, TextView likeCount, FrameLayout likeCountBtn,
      LinearLayout linkMicBg, TextView linkMicIcon, TextView linkMicTime, TextView mainBtnNumber,
      FrameLayout mainBtnNumberBg, EditText messageEdit, LinearLayout messageEditBg,
      TextView messageEditView, RecyclerView messageListVew, FrameLayout optBtn1,
      FrameLayout optBtn2, FrameLayout optBtn3, FrameLayout optBtn4, FrameLayout optBtn5,
      ConstraintLayout rootView, Button sendBtn, ImageView swichCamera,
      FrameLayout videoViewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitleView = actLiveTitleView;
    // Marks the nested binding as contained by this one, so a rebind requested on the nested
    // binding is routed through this binding instead of being scheduled independently.
    setContainedBinding(this.actLiveTitleView);
    this.applyNumber = applyNumber;
    this.applyNumberBg = applyNumberBg;
    this.clearBtn = clearBtn;
    this.glVertical = glVertical;
    this.guideline2 = guideline2;
    this.imageView9 = imageView9;
    this.likeCount = likeCount;
    this.likeCountBtn = likeCountBtn;
    this.linkMicBg = linkMicBg;
    this.linkMicIcon = linkMicIcon;
    this.linkMicTime = linkMicTime;
    this.mainBtnNumber = mainBtnNumber;
    this.mainBtnNumberBg = mainBtnNumberBg;
    this.messageEdit = messageEdit;
    this.messageEditBg = messageEditBg;
    this.messageEditView = messageEditView;
    this.messageListVew = messageListVew;
    this.optBtn1 = optBtn1;
    this.optBtn2 = optBtn2;
    this.optBtn3 = optBtn3;
    this.optBtn4 = optBtn4;
    this.optBtn5 = optBtn5;
    this.rootView = rootView;
    this.sendBtn = sendBtn;
    this.swichCamera = swichCamera;
    this.videoViewAnchor = videoViewAnchor;
  }

  @NonNull
  public static TrtcliveroomActivityAnchorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAnchorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates trtcliveroom_activity_anchor under root, attaching the views only when attachToRoot
    // is true.
    return ViewDataBinding.<TrtcliveroomActivityAnchorBinding>inflateInternal(inflater, R.layout.trtcliveroom_activity_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcliveroomActivityAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAnchorBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the screen's views are created detached, ready
    // to be set as activity content.
    return ViewDataBinding.<TrtcliveroomActivityAnchorBinding>inflateInternal(inflater, R.layout.trtcliveroom_activity_anchor, null, false, component);
  }

  public static TrtcliveroomActivityAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcliveroomActivityAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the given view and layout id, on the
    // assumption that the view was inflated from this layout.
    return (TrtcliveroomActivityAnchorBinding)bind(component, view, R.layout.trtcliveroom_activity_anchor);
  }
}
