/*
 * Holds typed references to the three views of the organization_select_dialog layout. It creates
 * them either by inflating that layout or by binding a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.organization_select_dialog, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * View references for organization_select_dialog, one final field per id.
 */
public abstract class OrganizationSelectDialogBinding extends ViewDataBinding {
  /**
   * The list inside the dialog; the constructor sets it once, like the other two view fields.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView submitBtn;

  /**
   * Called by the concrete binding for the layout; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected OrganizationSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, CheckBox selectAll, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.selectAll = selectAll;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static OrganizationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganizationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrganizationSelectDialogBinding>inflateInternal(inflater, R.layout.organization_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created with attachToRoot false and is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganizationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrganizationSelectDialogBinding>inflateInternal(inflater, R.layout.organization_select_dialog, null, false, component);
  }

  public static OrganizationSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (OrganizationSelectDialogBinding)bind(component, view, R.layout.organization_select_dialog);
  }
}
