/*
 * Wraps the exam_page_list_header layout and holds its single Banner view in a final field. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.exam_page_list_header, and the bind overloads resolve an already inflated root through
 * the same layout id.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.youth.banner.Banner;

/**
 * View references for exam_page_list_header, one final field per id.
 */
public abstract class ExamPageListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * banner is assigned once here; the concrete binding supplies it from slot 1.
   */
  protected ExamPageListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Passes the default component; with attachToRoot true the new header is added to root,
   * otherwise root only shapes its layout parameters.
   */
  @NonNull
  public static ExamPageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamPageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamPageListHeaderBinding>inflateInternal(inflater, R.layout.exam_page_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ExamPageListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent, so the header root's layout attributes are not resolved against a
   * container.
   */
  @NonNull
  @Deprecated
  public static ExamPageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamPageListHeaderBinding>inflateInternal(inflater, R.layout.exam_page_list_header, null, false, component);
  }

  public static ExamPageListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to this type; the view passed should be the root of an inflated exam_page_list_header.
   */
  @Deprecated
  public static ExamPageListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamPageListHeaderBinding)bind(component, view, R.layout.exam_page_list_header);
  }
}
