/*
 * Holds a typed reference to the RecyclerView of the audio_recommend_item layout and offers static
 * factories that inflate that layout or wrap an existing view inflated from it. All inflate paths
 * reach ViewDataBinding.inflateInternal and both bind paths reach ViewDataBinding.bind, each with
 * R.layout.audio_recommend_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * Typed view holder for audio_recommend_item. Each field is a view of that layout, passed in once
 * by the Impl.
 */
public abstract class AudioRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * A subclass passes the RecyclerView it found in the inflated tree; the final field keeps it
   * fixed.
   */
  protected AudioRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static AudioRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a parent, the item gets the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this inflation to this binding type.
    return ViewDataBinding.<AudioRecommendItemBinding>inflateInternal(inflater, R.layout.audio_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach give a detached root view.
    return ViewDataBinding.<AudioRecommendItemBinding>inflateInternal(inflater, R.layout.audio_recommend_item, null, false, component);
  }

  public static AudioRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as this type only for a view inflated from audio_recommend_item, since the layout
    // id picks the binding class.
    return (AudioRecommendItemBinding)bind(component, view, R.layout.audio_recommend_item);
  }
}
