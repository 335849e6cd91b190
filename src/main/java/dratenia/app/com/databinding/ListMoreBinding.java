/*
 * Holds typed references to the five views of the list_more layout, with static factories that
 * either inflate the layout resource or bind an already inflated tree. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * versions. Those versions reach ViewDataBinding with R.layout.list_more. Only moreText has a
 * specific widget type, so code using the other four fields can call only View methods on them
 * unless it casts.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * View references for list_more, one final field per id.
 */
public abstract class ListMoreBinding extends ViewDataBinding {
  @NonNull
  public final View emptyRoot;

  @NonNull
  public final View loading;

  @NonNull
  public final View loadingRoot;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View notNext;

  /**
   * Parameters follow alphabetical order of field name, not the slot order in the subclass's
   * table. _localFieldCount goes to the base class as is.
   */
  protected ListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyRoot, View loading, View loadingRoot, TextView moreText, View notNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRoot = emptyRoot;
    this.loading = loading;
    this.loadingRoot = loadingRoot;
    this.moreText = moreText;
    this.notNext = notNext;
  }

  @NonNull
  public static ListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the top view's layout params, and the tree is not
    // added to it.
    return ViewDataBinding.<ListMoreBinding>inflateInternal(inflater, R.layout.list_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, since there is no parent and no attachment.
    return ViewDataBinding.<ListMoreBinding>inflateInternal(inflater, R.layout.list_more, null, false, component);
  }

  public static ListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base bind with this layout's id, and the cast relies on that id yielding this
    // binding type.
    return (ListMoreBinding)bind(component, view, R.layout.list_more);
  }
}
