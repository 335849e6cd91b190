/*
 * Holds the views of act_audio_details_info as final fields and offers the usual ways to get them.
 * A caller can inflate the layout, with or without a parent, or bind a tree already inflated from
 * it. The overloads without a component pass DataBindingUtil's default one. No field here names
 * the root; ActAudioDetailsInfoBindingImpl keeps it privately.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for act_audio_details_info. Each field is a view of that layout, passed in once
 * by the Impl.
 */
public abstract class ActAudioDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMore;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView manuscripts;

  @NonNull
  public final TextView manuscriptsAddMore;

  @NonNull
  public final ImageView manuscriptsSummaryImage;

  @NonNull
  public final FrameLayout manuscriptsSummaryImageBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final FrameLayout summaryImageBg;

  /**
   * The view arguments follow field names in alphabetical order, and
   * ActAudioDetailsInfoBindingImpl's casts must keep that order. Several neighbours share a type,
   * TextView or ImageView, so a swap would still compile.
   */
  protected ActAudioDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMore, TextView commentBtn, TextView createTime, TextView manuscripts,
      TextView manuscriptsAddMore, ImageView manuscriptsSummaryImage,
      FrameLayout manuscriptsSummaryImageBg, TextView name, TextView price, TextView summary,
      ImageView summaryImage, FrameLayout summaryImageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.commentBtn = commentBtn;
    this.createTime = createTime;
    this.manuscripts = manuscripts;
    this.manuscriptsAddMore = manuscriptsAddMore;
    this.manuscriptsSummaryImage = manuscriptsSummaryImage;
    this.manuscriptsSummaryImageBg = manuscriptsSummaryImageBg;
    this.name = name;
    this.price = price;
    this.summary = summary;
    this.summaryImage = summaryImage;
    this.summaryImageBg = summaryImageBg;
  }

  /**
   * When attachToRoot is true, the inflated tree becomes a child of root; when it is false, root
   * only lends layout params.
   */
  @NonNull
  public static ActAudioDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudioDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.act_audio_details_info is fixed here, so the returned binding always describes that
    // layout.
    return ViewDataBinding.<ActAudioDetailsInfoBinding>inflateInternal(inflater, R.layout.act_audio_details_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() wherever it is shown.
   */
  @NonNull
  public static ActAudioDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudioDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAudioDetailsInfoBinding>inflateInternal(inflater, R.layout.act_audio_details_info, null, false, component);
  }

  /**
   * Wraps a tree already inflated from act_audio_details_info instead of inflating a new one.
   */
  public static ActAudioDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAudioDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast succeeds only when the view's binding was made for act_audio_details_info.
    return (ActAudioDetailsInfoBinding)bind(component, view, R.layout.act_audio_details_info);
  }
}
