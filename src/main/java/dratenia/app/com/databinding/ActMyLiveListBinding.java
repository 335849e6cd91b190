/*
 * Exposes the act_my_live_list layout through typed fields: a publish TextView, a RecyclerView,
 * and two ViewStubProxy wrappers for stubs that may be inflated later. Static inflate overloads
 * build the layout, and bind overloads wrap an existing root. Each one passes
 * R.layout.act_my_live_list to the base class, with DataBindingUtil's default component unless a
 * component is given. ActMyLiveListBindingImpl supplies the field values through the protected
 * constructor.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * Typed view holder for act_my_live_list. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActMyLiveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a proxy rather than a view because the stub is replaced when it is inflated. The proxy
   * keeps working after that, and getBinding returns null until the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy userHeaderOther;

  @NonNull
  public final ViewStubProxy userHeaderSelf;

  /**
   * The proxies are created by the Impl. This constructor stores them and nothing more.
   */
  protected ActMyLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView publishBtn, RecyclerView recyclerView, ViewStubProxy userHeaderOther,
      ViewStubProxy userHeaderSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishBtn = publishBtn;
    this.recyclerView = recyclerView;
    this.userHeaderOther = userHeaderOther;
    this.userHeaderSelf = userHeaderSelf;
  }

  @NonNull
  public static ActMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null. root must be non-null when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_my_live_list and returns the binding the library creates for it.
    return ViewDataBinding.<ActMyLiveListBinding>inflateInternal(inflater, R.layout.act_my_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout's root gets no parent layout params.
    return ViewDataBinding.<ActMyLiveListBinding>inflateInternal(inflater, R.layout.act_my_live_list, null, false, component);
  }

  public static ActMyLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from act_my_live_list, because the result is cast to this
    // type.
    return (ActMyLiveListBinding)bind(component, view, R.layout.act_my_live_list);
  }
}
