/*
 * Provides typed access to the RecyclerView and the SwipeRefreshLayout of exam_info_page. All
 * static inflate overloads funnel into ViewDataBinding.inflateInternal, and the bind overloads
 * look up the binding by R.layout.exam_info_page. Both views are set once in the protected
 * constructor and are then read directly by callers.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dratenia.app.com.R;

/**
 * View references for exam_info_page, one final field per id.
 */
public abstract class ExamInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Order is recyclerView then refreshLayout; in the concrete binding refreshLayout is also the
   * root view.
   */
  protected ExamInfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ExamInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated overload reaches this with
   * DataBindingUtil.getDefaultComponent() as component.
   */
  @NonNull
  @Deprecated
  public static ExamInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamInfoPageBinding>inflateInternal(inflater, R.layout.exam_info_page, root, attachToRoot, component);
  }

  @NonNull
  public static ExamInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamInfoPageBinding>inflateInternal(inflater, R.layout.exam_info_page, null, false, component);
  }

  public static ExamInfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type; view should be the refreshLayout root of an inflated
   * exam_info_page.
   */
  @Deprecated
  public static ExamInfoPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamInfoPageBinding)bind(component, view, R.layout.exam_info_page);
  }
}
