/*
 * Gives typed access to act_live_recommend through the views backBtn, cursor, tab1, tab2,
 * myLiveBtn and viewPager plus the root LinearLayout. All of them are final fields filled once by
 * the Impl. The static inflate and bind factories share one path: the overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.act_live_recommend and return the Impl typed as this
 * class.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dratenia.app.com.R;

/**
 * Typed view holder for act_live_recommend. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final View cursor;

  @NonNull
  public final TextView myLiveBtn;

  /**
   * This field holds the layout's top LinearLayout itself, the same object getRoot() returns, not
   * a child of it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run alphabetically by field name, so the Impl has to pass its slots out of slot
   * order.
   */
  protected ActLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, View cursor, TextView myLiveBtn, LinearLayout root, TextView tab1,
      TextView tab2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cursor = cursor;
    this.myLiveBtn = myLiveBtn;
    this.root = root;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLiveRecommendBinding>inflateInternal(inflater, R.layout.act_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, for callers that attach the root themselves.
    return ViewDataBinding.<ActLiveRecommendBinding>inflateInternal(inflater, R.layout.act_live_recommend, null, false, component);
  }

  public static ActLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLiveRecommendBinding)bind(component, view, R.layout.act_live_recommend);
  }
}
