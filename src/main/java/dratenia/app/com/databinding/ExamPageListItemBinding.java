/*
 * Typed holder for one exam_page_list_item view tree: a cover ImageView and name and time
 * TextViews. The static inflate overloads produce it from R.layout.exam_page_list_item, and the
 * bind overloads attach to an existing root of that layout, so callers reach the three views
 * without looking them up by id.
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
 * View references for exam_page_list_item, one final field per id.
 */
public abstract class ExamPageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Parameters arrive as cover, name, time, the same order as their slots 1 to 3 in the concrete
   * binding.
   */
  protected ExamPageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.name = name;
    this.time = time;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(); a parent passed with attachToRoot false
   * still provides layout parameters for the item.
   */
  @NonNull
  public static ExamPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamPageListItemBinding>inflateInternal(inflater, R.layout.exam_page_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExamPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated item gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ExamPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamPageListItemBinding>inflateInternal(inflater, R.layout.exam_page_list_item, null, false, component);
  }

  /**
   * Returns the binding cast to this type; view should be the root of an inflated
   * exam_page_list_item.
   */
  public static ExamPageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamPageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamPageListItemBinding)bind(component, view, R.layout.exam_page_list_item);
  }
}
