/*
 * Gives typed access to the four views with ids in the act_my_course_page layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Each inflate overload ends
 * in a call that hands R.layout.act_my_course_page to ViewDataBinding.inflateInternal. Each bind
 * overload ends in ViewDataBinding.bind with the same layout id. ActMyCoursePageBindingImpl fills
 * the fields once, through the protected constructor.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import dratenia.app.com.R;

/**
 * View references for act_my_course_page, one final field per id.
 */
public abstract class ActMyCoursePageBinding extends ViewDataBinding {
  /**
   * backBtn is typed as a plain View, so callers get only View methods, such as click listeners,
   * unless they cast it.
   */
  @NonNull
  public final View backBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View searchBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are final and set only here, so they point at the same views for the life of the
   * binding. _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  protected ActMyCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, MagicIndicator magicIndicator, View searchBtn, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.magicIndicator = magicIndicator;
    this.searchBtn = searchBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMyCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. It supplies the default component from DataBindingUtil, which
    // may be null. As with LayoutInflater, passing attachToRoot as true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyCoursePageBinding>inflateInternal(inflater, R.layout.act_my_course_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view it returns is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree is left detached, and its root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActMyCoursePageBinding>inflateInternal(inflater, R.layout.act_my_course_page, null, false, component);
  }

  public static ActMyCoursePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyCoursePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an act_my_course_page inflation. The layout
    // id is passed so the library can match the view to this layout.
    return (ActMyCoursePageBinding)bind(component, view, R.layout.act_my_course_page);
  }
}
