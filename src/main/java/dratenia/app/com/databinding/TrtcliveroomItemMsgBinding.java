/*
 * Holds typed handles to the three views of the trtcliveroom_item_msg layout, photo, photoBg and
 * sendContext. It also offers static ways to inflate that layout or wrap an existing copy.
 * Overloads without a component use DataBindingUtil's default; the deprecated ones pass the given
 * component to the base class.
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

public abstract class TrtcliveroomItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout photoBg;

  @NonNull
  public final TextView sendContext;

  /**
   * The subclass supplies the views it found in the tree, and this class only stores them.
   */
  protected TrtcliveroomItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, FrameLayout photoBg, TextView sendContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.photoBg = photoBg;
    this.sendContext = sendContext;
  }

  /**
   * With attachToRoot true, the item is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static TrtcliveroomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrtcliveroomItemMsgBinding>inflateInternal(inflater, R.layout.trtcliveroom_item_msg, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the item view comes back detached and without container layout
   * parameters.
   */
  @NonNull
  public static TrtcliveroomItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrtcliveroomItemMsgBinding>inflateInternal(inflater, R.layout.trtcliveroom_item_msg, null, false, bindingComponent);
  }

  @NonNull
  public static TrtcliveroomItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of an inflated R.layout.trtcliveroom_item_msg.
   */
  @NonNull
  @Deprecated
  public static TrtcliveroomItemMsgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TrtcliveroomItemMsgBinding)bind(bindingComponent, view, R.layout.trtcliveroom_item_msg);
  }
}
