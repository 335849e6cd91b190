/*
 * Gives typed, final references to the views of the act_audio_details layout, plus static
 * factories that build them. The inflate overloads create the view tree from that layout, and the
 * bind overloads wrap a tree that is already inflated. All of them go through ViewDataBinding with
 * R.layout.act_audio_details, and the deprecated forms let a caller pass its own binding component
 * instead of DataBindingUtil's default. ActAudioDetailsBindingImpl fills the fields through the
 * protected constructor, casting each slot of its bindings array.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import dratenia.app.com.R;

/**
 * Typed view holder for act_audio_details. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActAudioDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View appBarShade;

  @NonNull
  public final TextView audioMenu;

  @NonNull
  public final ImageView audioPhoto;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView baseCollectNum;

  @NonNull
  public final TextView basePraiseNum;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout commentBottomView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView headTime;

  @NonNull
  public final TextView isJoinMyCourse;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout paddingBox;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView prevBtn;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 0 in the Impl, the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView speedBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleView;

  /**
   * The arguments come in alphabetical order of field name, and the Impl must pass its casts in
   * that same order. A swap of two views of the same type, such as two TextViews, would still
   * compile and bind the wrong view.
   */
  protected ActAudioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View appBarShade, TextView audioMenu, ImageView audioPhoto,
      TextView backBtn, TextView baseCollectNum, TextView basePraiseNum, LinearLayout bottomView,
      LinearLayout commentBottomView, EditText commentEdit, TextView endTime, TextView headTime,
      TextView isJoinMyCourse, TextView ivShare, TextView nextBtn, LinearLayout paddingBox,
      ImageView playBtn, TextView prevBtn, SeekBar progressBar, RecyclerView recyclerView,
      LinearLayout rootView, TextView sendBtn, TextView speedBtn, TextView startTime,
      TextView title, FrameLayout titleView) {
    // _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarShade = appBarShade;
    this.audioMenu = audioMenu;
    this.audioPhoto = audioPhoto;
    this.backBtn = backBtn;
    this.baseCollectNum = baseCollectNum;
    this.basePraiseNum = basePraiseNum;
    this.bottomView = bottomView;
    this.commentBottomView = commentBottomView;
    this.commentEdit = commentEdit;
    this.endTime = endTime;
    this.headTime = headTime;
    this.isJoinMyCourse = isJoinMyCourse;
    this.ivShare = ivShare;
    this.nextBtn = nextBtn;
    this.paddingBox = paddingBox;
    this.playBtn = playBtn;
    this.prevBtn = prevBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sendBtn = sendBtn;
    this.speedBtn = speedBtn;
    this.startTime = startTime;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * Inflates with an optional parent: a non-null root supplies layout params, and attachToRoot
   * true also adds the new tree to it, following LayoutInflater's rules.
   */
  @NonNull
  public static ActAudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_audio_details and returns the binding made for that
    // layout, cast to this type.
    return ViewDataBinding.<ActAudioDetailsBinding>inflateInternal(inflater, R.layout.act_audio_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned getRoot() view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActAudioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAudioDetailsBinding>inflateInternal(inflater, R.layout.act_audio_details, null, false, component);
  }

  /**
   * For a view already inflated from act_audio_details, instead of inflating a new tree.
   */
  public static ActAudioDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAudioDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_audio_details.
    return (ActAudioDetailsBinding)bind(component, view, R.layout.act_audio_details);
  }
}
