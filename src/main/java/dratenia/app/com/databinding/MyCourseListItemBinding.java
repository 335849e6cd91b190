/*
 * Exposes the nine views in my_course_list_item that have ids, as typed final fields, plus static
 * inflate and bind entry points. The data-binding library builds the concrete subclass, which
 * passes each view to the protected constructor once. complete and studyRecord are typed only as
 * View, so callers get generic View methods unless they cast.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * View references for my_course_list_item, one final field per id.
 */
public abstract class MyCourseListItemBinding extends ViewDataBinding {
  @NonNull
  public final View complete;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView isCollect;

  @NonNull
  public final TextView learnedTime;

  @NonNull
  public final TextView listNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View studyRecord;

  /**
   * Parameters follow alphabetical field order. Six are TextViews, so an argument swap compiles
   * and binds the wrong view without any error.
   */
  protected MyCourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View complete, ImageView cover, TextView introduction, TextView isCollect,
      TextView learnedTime, TextView listNum, TextView name, ProgressBar progress,
      View studyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.cover = cover;
    this.introduction = introduction;
    this.isCollect = isCollect;
    this.learnedTime = learnedTime;
    this.listNum = listNum;
    this.name = name;
    this.progress = progress;
    this.studyRecord = studyRecord;
  }

  @NonNull
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_course_list_item through the library and returns the subclass the
    // library creates for it. attachToRoot true also adds the item to root.
    return ViewDataBinding.<MyCourseListItemBinding>inflateInternal(inflater, R.layout.my_course_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the item's root gets no parent layout params until a
    // container adds it.
    return ViewDataBinding.<MyCourseListItemBinding>inflateInternal(inflater, R.layout.my_course_list_item, null, false, component);
  }

  public static MyCourseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCourseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from my_course_list_item; a view of another
    // layout cannot give this type.
    return (MyCourseListItemBinding)bind(component, view, R.layout.my_course_list_item);
  }
}
