/*
 * Abstract binding for the song menu dialog layout, exposing the close button, the list view and
 * the song mode TextView as public final fields. Instances come either from an inflate overload,
 * which inflates song_menu_dialog, or from a bind overload, which attaches to an existing view.
 * The concrete subclass is created inside ViewDataBinding. The component-less overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated component-taking overloads.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public abstract class SongMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView songMode;

  /**
   * The subclass supplies each view after mapping it from the tree. This constructor only assigns
   * the views and forwards the local field count.
   */
  protected SongMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, ListView listView, TextView songMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.listView = listView;
    this.songMode = songMode;
  }

  @NonNull
  public static SongMenuDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongMenuDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned through
    // the binding.
    return ViewDataBinding.<SongMenuDialogBinding>inflateInternal(inflater, R.layout.song_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SongMenuDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongMenuDialogBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the views are created standalone, for example as
    // dialog content set later.
    return ViewDataBinding.<SongMenuDialogBinding>inflateInternal(inflater, R.layout.song_menu_dialog, null, false, component);
  }

  public static SongMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from song_menu_dialog and casts it to this type.
    return (SongMenuDialogBinding)bind(component, view, R.layout.song_menu_dialog);
  }
}
