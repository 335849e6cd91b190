/*
 * Exposes the icon, play button, title, description and count views of the audio_like_item layout
 * as typed final fields. Its static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.audio_like_item, and its bind overloads call ViewDataBinding.bind with the same id,
 * which is how the library picks the subclass that fills the fields. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Typed view holder for audio_like_item. Each field is a view of that layout, passed in once by the
 * Impl.
 */
public abstract class AudioLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStudyNum;

  /**
   * The subclass passes views in field-name order; each must already match the declared type, as
   * no cast happens here.
   */
  protected AudioLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView playBtn, TextView title, TextView tvDesc, TextView tvStudyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.playBtn = playBtn;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvStudyNum = tvStudyNum;
  }

  @NonNull
  public static AudioLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the library unchanged, and null is allowed here.
    return ViewDataBinding.<AudioLikeItemBinding>inflateInternal(inflater, R.layout.audio_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, not attached.
    return ViewDataBinding.<AudioLikeItemBinding>inflateInternal(inflater, R.layout.audio_like_item, null, false, component);
  }

  public static AudioLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from audio_like_item; the result is cast to this type.
    return (AudioLikeItemBinding)bind(component, view, R.layout.audio_like_item);
  }
}
