/*
 * Gives typed access to the six views with ids in the act_teacher_apply layout: two plain Views, a
 * RecyclerView, a TextView, an EditText and an ImageView. It also provides static inflate and bind
 * entry points for that layout. Each overload passes control, directly or through another
 * overload, to a base-class call with R.layout.act_teacher_apply and a component, which is
 * DataBindingUtil's default component unless given. The subclass supplies the views once through
 * the protected constructor.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * View references for act_teacher_apply, one final field per id.
 */
public abstract class ActTeacherApplyBinding extends ViewDataBinding {
  /**
   * cancelBtn and okBtn are typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cancelBtn;

  @NonNull
  public final View okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sex;

  /**
   * userName is editable. sex is a TextView, so callers can set its text but the user cannot type
   * into it.
   */
  @NonNull
  public final EditText userName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * The parameters are in alphabetical order of id. Whatever calls this constructor must pass the
   * views in the same order.
   */
  protected ActTeacherApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelBtn, View okBtn, RecyclerView recyclerView, TextView sex, EditText userName,
      ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static ActTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null. attachToRoot set to true requires a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_teacher_apply and returns the binding the base class produces.
    return ViewDataBinding.<ActTeacherApplyBinding>inflateInternal(inflater, R.layout.act_teacher_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActTeacherApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root detached, with no parent layout params.
    return ViewDataBinding.<ActTeacherApplyBinding>inflateInternal(inflater, R.layout.act_teacher_apply, null, false, component);
  }

  public static ActTeacherApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTeacherApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an act_teacher_apply inflation.
    return (ActTeacherApplyBinding)bind(component, view, R.layout.act_teacher_apply);
  }
}
