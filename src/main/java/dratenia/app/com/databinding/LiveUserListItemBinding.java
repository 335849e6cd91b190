/*
 * Holds typed references to the five views in live_user_list_item that have ids, and offers the
 * usual ways to obtain them. inflate creates the views through the data-binding library, and bind
 * wraps a tree inflated elsewhere. Both end with the concrete subclass calling the protected
 * constructor, which fixes the five fields for the binding's lifetime.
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
 * Typed view holder for live_user_list_item. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class LiveUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView lecturerTag;

  @NonNull
  public final TextView optBtn;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView userName;

  /**
   * Parameters are in alphabetical field order. Four of them share the TextView type, so a swapped
   * argument compiles and quietly points a field at another view.
   */
  protected LiveUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followBtn, TextView lecturerTag, TextView optBtn, ImageView photo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.lecturerTag = lecturerTag;
    this.optBtn = optBtn;
    this.photo = photo;
    this.userName = userName;
  }

  @NonNull
  public static LiveUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates live_user_list_item and returns the matching subclass. attachToRoot
    // decides whether the item is added to root or only takes root's layout params.
    return ViewDataBinding.<LiveUserListItemBinding>inflateInternal(inflater, R.layout.live_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the item's root gets no parent layout params at inflation.
    return ViewDataBinding.<LiveUserListItemBinding>inflateInternal(inflater, R.layout.live_user_list_item, null, false, component);
  }

  public static LiveUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from live_user_list_item.
    return (LiveUserListItemBinding)bind(component, view, R.layout.live_user_list_item);
  }
}
