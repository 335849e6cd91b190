/*
 * Holds the thirteen views of act_live_title as final fields: the root LinearLayout actLiveTitle
 * and the user, follow, count, title, summary and time views inside it. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.act_live_title. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The Impl
 * that the library creates maps the tree and passes each view to the constructor here once.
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
 * Typed view holder for act_live_title. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class ActLiveTitleBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout actLiveTitle;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView followFlag;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final LinearLayout liveTimeBg;

  @NonNull
  public final TextView startTimeStr;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView viewCount;

  /**
   * Arguments arrive in alphabetical field order, which differs from the slot order in the Impl's
   * sViewsWithIds. When the layout gains or loses a view with an id, each argument must be matched
   * again by type and name.
   */
  protected ActLiveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actLiveTitle, TextView closeBtn, TextView followFlag, LinearLayout followLayout,
      TextView followText, TextView liveTime, LinearLayout liveTimeBg, TextView startTimeStr,
      TextView summary, TextView title, TextView userName, ImageView userPhoto, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitle = actLiveTitle;
    this.closeBtn = closeBtn;
    this.followFlag = followFlag;
    this.followLayout = followLayout;
    this.followText = followText;
    this.liveTime = liveTime;
    this.liveTimeBg = liveTimeBg;
    this.startTimeStr = startTimeStr;
    this.summary = summary;
    this.title = title;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ActLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // later.
    return ViewDataBinding.<ActLiveTitleBinding>inflateInternal(inflater, R.layout.act_live_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout params are not applied until it is
    // added to a container.
    return ViewDataBinding.<ActLiveTitleBinding>inflateInternal(inflater, R.layout.act_live_title, null, false, component);
  }

  public static ActLiveTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLiveTitleBinding)bind(component, view, R.layout.act_live_title);
  }
}
