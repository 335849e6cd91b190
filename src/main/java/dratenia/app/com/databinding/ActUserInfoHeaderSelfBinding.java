/*
 * Gives typed access to the six views of act_user_info_header_self and the factories that produce
 * a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_user_info_header_self. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap an already inflated view of the
 * layout, and the fields are assigned once in the protected constructor.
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
 * Typed view holder for act_user_info_header_self. Each field is a view of that layout, passed in
 * once by the Impl.
 */
public abstract class ActUserInfoHeaderSelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView followCount;

  /**
   * Typed as LinearLayout; the Impl in this package passes slot 0, the root, here.
   */
  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * The parameters follow field-name order (backBtn, fansCount, followCount, headView, userName,
   * userPhoto), not layout order, so a subclass must pass views by position in that order.
   */
  protected ActUserInfoHeaderSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, TextView fansCount, TextView followCount, LinearLayout headView,
      TextView userName, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fansCount = fansCount;
    this.followCount = followCount;
    this.headView = headView;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static ActUserInfoHeaderSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, it only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoHeaderSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUserInfoHeaderSelfBinding>inflateInternal(inflater, R.layout.act_user_info_header_self, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserInfoHeaderSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoHeaderSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the tree is returned unattached.
    return ViewDataBinding.<ActUserInfoHeaderSelfBinding>inflateInternal(inflater, R.layout.act_user_info_header_self, null, false, component);
  }

  public static ActUserInfoHeaderSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserInfoHeaderSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of act_user_info_header_self.
    return (ActUserInfoHeaderSelfBinding)bind(component, view, R.layout.act_user_info_header_self);
  }
}
