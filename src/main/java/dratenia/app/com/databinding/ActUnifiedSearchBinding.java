/*
 * Holds typed references to the nine views of act_unified_search and offers the static entry
 * points that create or attach a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_unified_search, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The protected constructor sets the fields once, and only a subclass can call it.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * View references for act_unified_search, one final field per id.
 */
public abstract class ActUnifiedSearchBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final View clearHistoryList;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final View emptyRoot;

  @NonNull
  public final View historyBg;

  @NonNull
  public final ListView historyList;

  /**
   * This field is separate from the _root view given to the parent constructor; it holds whatever
   * view the subclass passes in as root.
   */
  @NonNull
  public final View root;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  /**
   * The view parameters come in field-name order, not layout order, so a subclass must pass each
   * view in that position.
   */
  protected ActUnifiedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, View clearHistoryList, TextView emptyHint, View emptyRoot, View historyBg,
      ListView historyList, View root, EditText searchEdit, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearHistoryList = clearHistoryList;
    this.emptyHint = emptyHint;
    this.emptyRoot = emptyRoot;
    this.historyBg = historyBg;
    this.historyList = historyList;
    // The parameter named root shadows this field, so the this. prefix is what makes the
    // assignment reach the field.
    this.root = root;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
  }

  @NonNull
  public static ActUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component. With attachToRoot true the
    // inflated layout is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUnifiedSearchBinding>inflateInternal(inflater, R.layout.act_unified_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view tree comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ActUnifiedSearchBinding>inflateInternal(inflater, R.layout.act_unified_search, null, false, component);
  }

  public static ActUnifiedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUnifiedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of act_unified_search, the layout id passed here.
    return (ActUnifiedSearchBinding)bind(component, view, R.layout.act_unified_search);
  }
}
