/*
 * Gives typed access to the name, photo, RateView and count views of the
 * audio_recommend_child_item layout, along with static factories that inflate it or wrap a view
 * already inflated from it. RateView is this app's own widget in dratenia.app.com.widget. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.audio_recommend_child_item, which lets the library
 * choose the subclass; component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;
import dratenia.app.com.widget.RateView;

/**
 * Typed view holder for audio_recommend_child_item. Each field is a view of that layout, passed in
 * once by the Impl.
 */
public abstract class AudioRecommendChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as RateView, so the layout element with this id must be that widget or a subclass of it.
   */
  @NonNull
  public final RateView photoRoot;

  @NonNull
  public final TextView tvNum;

  /**
   * Arguments arrive in field-name order; the subclass does the casts, and the final fields cannot
   * be reassigned.
   */
  protected AudioRecommendChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView photo, RateView photoRoot, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.photo = photo;
    this.photoRoot = photoRoot;
    this.tvNum = tvNum;
  }

  @NonNull
  public static AudioRecommendChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false for list rows; true adds the row to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecommendChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioRecommendChildItemBinding>inflateInternal(inflater, R.layout.audio_recommend_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecommendChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecommendChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from one.
    return ViewDataBinding.<AudioRecommendChildItemBinding>inflateInternal(inflater, R.layout.audio_recommend_child_item, null, false, component);
  }

  public static AudioRecommendChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRecommendChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here makes the library return a binding of this type for a view
    // inflated from this layout.
    return (AudioRecommendChildItemBinding)bind(component, view, R.layout.audio_recommend_child_item);
  }
}
