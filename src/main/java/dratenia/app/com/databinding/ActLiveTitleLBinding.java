/*
 * Holds ten views of act_live_title_l as final fields: the root LinearLayout actLiveTitle and its
 * user, follow, title, summary, view-count and close views. It shares field names with
 * ActLiveTitleBinding minus liveTime, liveTimeBg and startTimeStr, but it is a separate class, so
 * code written for one layout cannot take the other's binding. The static inflate and bind
 * overloads all resolve to R.layout.act_live_title_l. Those without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions, which call
 * inflateInternal or bind and return the Impl typed as this class.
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
 * Typed view holder for act_live_title_l. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActLiveTitleLBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout, the same object getRoot() returns.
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
   * Parameters are in alphabetical field order, and the Impl reorders its slots to match.
   */
  protected ActLiveTitleLBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actLiveTitle, TextView closeBtn, TextView followFlag, LinearLayout followLayout,
      TextView followText, TextView summary, TextView title, TextView userName, ImageView userPhoto,
      TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLiveTitle = actLiveTitle;
    this.closeBtn = closeBtn;
    this.followFlag = followFlag;
    this.followLayout = followLayout;
    this.followText = followText;
    this.summary = summary;
    this.title = title;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ActLiveTitleLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveTitleLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the tree is also added to
    // it.
    return ViewDataBinding.<ActLiveTitleLBinding>inflateInternal(inflater, R.layout.act_live_title_l, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveTitleLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveTitleLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActLiveTitleLBinding>inflateInternal(inflater, R.layout.act_live_title_l, null, false, component);
  }

  public static ActLiveTitleLBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveTitleLBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLiveTitleLBinding)bind(component, view, R.layout.act_live_title_l);
  }
}
