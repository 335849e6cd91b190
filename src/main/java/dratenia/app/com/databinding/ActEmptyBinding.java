/*
 * Gives typed access to the act_empty layout through static inflate and bind factories. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.act_empty. The overloads
 * without a component only add DataBindingUtil.getDefaultComponent() before delegating. The layout
 * has no views with ids, so the class holds no view fields.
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

/**
 * Binding for act_empty, which has no views with ids.
 */
public abstract class ActEmptyBinding extends ViewDataBinding {
  /**
   * The local field count is passed through to ViewDataBinding. The Impl passes 0 because nothing
   * in this layout is observed.
   */
  protected ActEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEmptyBinding>inflateInternal(inflater, R.layout.act_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so any layout params the root declares for a
    // parent are not applied until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEmptyBinding>inflateInternal(inflater, R.layout.act_empty, null, false, component);
  }

  public static ActEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActEmptyBinding)bind(component, view, R.layout.act_empty);
  }
}
