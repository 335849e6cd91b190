/*
 * Holds the message EditText and send Button of act_live_edit_bottom as final public fields and
 * offers inflate and bind factories that all resolve to R.layout.act_live_edit_bottom. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate. The
 * deprecated component overloads then make the actual inflateInternal or bind call, which creates
 * the matching Impl that supplies the two views.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for act_live_edit_bottom. Each field is a view of that layout, passed in once
 * by the Impl.
 */
public abstract class ActLiveEditBottomBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final Button sendBtn;

  /**
   * The views are handed in by the Impl constructor after mapping and are never reassigned. A
   * binding's fields therefore keep pointing at the views of the tree it was built from.
   */
  protected ActLiveEditBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageEdit, Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEdit = messageEdit;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ActLiveEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLiveEditBottomBinding>inflateInternal(inflater, R.layout.act_live_edit_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is detached and
    // must be added to a container by the caller.
    return ViewDataBinding.<ActLiveEditBottomBinding>inflateInternal(inflater, R.layout.act_live_edit_bottom, null, false, component);
  }

  public static ActLiveEditBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveEditBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLiveEditBottomBinding)bind(component, view, R.layout.act_live_edit_bottom);
  }
}
