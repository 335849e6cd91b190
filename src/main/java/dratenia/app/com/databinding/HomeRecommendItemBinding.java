/*
 * Exposes the RecyclerView of the home_recommend_item layout as a typed field and supplies static
 * inflate and bind helpers. Every helper ends in the data binding library with
 * R.layout.home_recommend_item, which builds the concrete subclass. Overloads without a component
 * argument fill in the library's default component.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * View references for home_recommend_item, one final field per id.
 */
public abstract class HomeRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclCourseRecommend;

  /**
   * The RecyclerView arrives already found in the tree. The field is final, so it refers to the
   * same view for the binding's whole life.
   */
  protected HomeRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclCourseRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclCourseRecommend = rclCourseRecommend;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendItemBinding>inflateInternal(inflater, R.layout.home_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds binding.getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecommendItemBinding>inflateInternal(inflater, R.layout.home_recommend_item, null, false, component);
  }

  public static HomeRecommendItemBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from home_recommend_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRecommendItemBinding)bind(component, view, R.layout.home_recommend_item);
  }
}
