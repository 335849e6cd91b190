/*
 * Gives typed access to backBtn, an ImageView, and titleView, a TextView, of act_common_title,
 * plus static helpers that inflate that layout or bind an existing tree of it. The helpers without
 * a component argument pass DataBindingUtil's default component. The root, a RelativeLayout, has
 * no field here.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * View references for act_common_title, one final field per id.
 */
public abstract class ActCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleView;

  /**
   * Takes backBtn then titleView, in the order that ActCommonTitleBindingImpl passes bindings[1]
   * and bindings[2].
   */
  protected ActCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.titleView = titleView;
  }

  /**
   * With attachToRoot true the title tree is added to root; with false, root only shapes its
   * layout params.
   */
  @NonNull
  public static ActCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonTitleBinding>inflateInternal(inflater, R.layout.act_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActCommonTitleBinding>inflateInternal(inflater, R.layout.act_common_title, null, false, component);
  }

  public static ActCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from act_common_title.
    return (ActCommonTitleBinding)bind(component, view, R.layout.act_common_title);
  }
}
