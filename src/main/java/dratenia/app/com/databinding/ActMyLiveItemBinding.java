/*
 * Holds the eight views with ids in the act_my_live_item layout as public final fields, and offers
 * static inflate and bind entry points that return a binding for that layout. The shorter inflate
 * and bind forms fill in DataBindingUtil's default component and pass control to the deprecated
 * forms. Those forms hand R.layout.act_my_live_item to the base class, either to inflate a new
 * tree or to wrap an existing root. The layout declares no variables, so callers use the binding
 * only to reach its views.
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
 * Typed view holder for act_my_live_item. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActMyLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView isLiveEnd;

  /**
   * livePic and playFlag are ImageViews. Nothing here loads images into them, so callers set their
   * content.
   */
  @NonNull
  public final ImageView livePic;

  /**
   * playAnimation is typed as a LinearLayout, so callers reach it as a container with its own
   * children.
   */
  @NonNull
  public final LinearLayout playAnimation;

  @NonNull
  public final ImageView playFlag;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  /**
   * The parameters come in alphabetical order, not in the order of the views in the layout. The
   * Impl depends on this order when it picks slots.
   */
  protected ActMyLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView isLiveEnd, ImageView livePic, LinearLayout playAnimation,
      ImageView playFlag, TextView playTime, TextView title, TextView viewCount) {
    // Java requires the base constructor first, so the base has stored the root before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.isLiveEnd = isLiveEnd;
    this.livePic = livePic;
    this.playAnimation = playAnimation;
    this.playFlag = playFlag;
    this.playTime = playTime;
    this.title = title;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ActMyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. If attachToRoot is true, root
    // must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_my_live_item into root, or beside it, and returns the
    // binding the library builds for it. The cast is implied by the type argument.
    return ViewDataBinding.<ActMyLiveItemBinding>inflateInternal(inflater, R.layout.act_my_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root, for example in a list
    // adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the item's root gets no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<ActMyLiveItemBinding>inflateInternal(inflater, R.layout.act_my_live_item, null, false, component);
  }

  public static ActMyLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_my_live_item inflation for the cast to hold.
    return (ActMyLiveItemBinding)bind(component, view, R.layout.act_my_live_item);
  }
}
