/*
 * Holds typed references to the views of the live_user_list_dialog layout: a ListView, a
 * ProgressBar, a FrameLayout title, TextViews and the root LinearLayout. Static factories either
 * inflate R.layout.live_user_list_dialog through inflateInternal or bind an already inflated tree
 * through the base bind. A subclass passes each view into the protected constructor, which stores
 * it in a final field. The layout includes no other layout, so there is no contained binding to
 * link.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public abstract class LiveUserListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The layout's root view, exposed as a field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The title container is a FrameLayout, not a text view.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView viewCount;

  /**
   * Receives the views cast by a subclass and the number of observed fields the base class should
   * track.
   */
  protected LiveUserListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, ListView listView, ProgressBar loadingBar, LinearLayout rootView,
      FrameLayout title, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.listView = listView;
    this.loadingBar = loadingBar;
    this.rootView = rootView;
    this.title = title;
    this.viewCount = viewCount;
  }

  @NonNull
  public static LiveUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<LiveUserListDialogBinding>inflateInternal(inflater, R.layout.live_user_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveUserListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<LiveUserListDialogBinding>inflateInternal(inflater, R.layout.live_user_list_dialog, null, false, component);
  }

  public static LiveUserListDialogBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveUserListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a live_user_list_dialog tree for this cast to hold.
    return (LiveUserListDialogBinding)bind(component, view, R.layout.live_user_list_dialog);
  }
}
