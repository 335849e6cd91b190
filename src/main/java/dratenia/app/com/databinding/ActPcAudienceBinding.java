/*
 * Gives typed access to the five views with ids in the act_pc_audience layout: two FrameLayouts, a
 * LinearLayout, a TextView and an ImageView. Callers get an instance by inflating the layout or by
 * binding an inflated root. Every route ends in a base-class call carrying
 * R.layout.act_pc_audience and a component, which defaults to DataBindingUtil's default component.
 * ActPcAudienceBindingImpl supplies the field values through the protected constructor.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for act_pc_audience. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class ActPcAudienceBinding extends ViewDataBinding {
  /**
   * contentView and linkVideo are FrameLayouts, so callers can add child views to them at runtime.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout linkMicBg;

  @NonNull
  public final TextView linkMicTime;

  @NonNull
  public final FrameLayout linkVideo;

  @NonNull
  public final ImageView videoBg;

  /**
   * The parameters are in alphabetical order of id. The Impl maps its slot numbers onto this
   * order.
   */
  protected ActPcAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, LinearLayout linkMicBg, TextView linkMicTime, FrameLayout linkVideo,
      ImageView videoBg) {
    // The base constructor must run first, storing the component and root before the five fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.linkMicBg = linkMicBg;
    this.linkMicTime = linkMicTime;
    this.linkVideo = linkVideo;
    this.videoBg = videoBg;
  }

  @NonNull
  public static ActPcAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null. When attachToRoot is true, root must be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPcAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated, and the base class returns the binding for it.
    return ViewDataBinding.<ActPcAudienceBinding>inflateInternal(inflater, R.layout.act_pc_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ActPcAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPcAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the root without layout params from a parent.
    return ViewDataBinding.<ActPcAudienceBinding>inflateInternal(inflater, R.layout.act_pc_audience, null, false, component);
  }

  public static ActPcAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPcAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_pc_audience inflation.
    return (ActPcAudienceBinding)bind(component, view, R.layout.act_pc_audience);
  }
}
