/*
 * Exposes the eight views of audio_works_list_item as public final fields, with static factories
 * that either inflate the layout or wrap a view already inflated from it. Each factory without a
 * component fills in the default DataBindingComponent and forwards to its deprecated twin. That
 * twin does the work through inflateInternal or bind with R.layout.audio_works_list_item. The
 * fields are set once in the protected constructor, which a concrete subclass calls after mapping
 * the view tree.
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
 * Typed view holder for audio_works_list_item. Each field is a view of that layout, passed in once
 * by the Impl.
 */
public abstract class AudioWorksListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView free;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvNum;

  /**
   * Views arrive in field-name order, not layout order. The subclass must pass each one from the
   * slot where its id was mapped, or two fields would swap views.
   */
  protected AudioWorksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterNum, TextView contentText, TextView flagText, ImageView free, TextView name,
      ImageView photo, TextView price, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterNum = chapterNum;
    this.contentText = contentText;
    this.flagText = flagText;
    this.free = free;
    this.name = name;
    this.photo = photo;
    this.price = price;
    this.tvNum = tvNum;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * the layout parameters for the new view.
   */
  @NonNull
  public static AudioWorksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioWorksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioWorksListItemBinding>inflateInternal(inflater, R.layout.audio_works_list_item, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static AudioWorksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioWorksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioWorksListItemBinding>inflateInternal(inflater, R.layout.audio_works_list_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from audio_works_list_item; nothing new is inflated.
   */
  public static AudioWorksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioWorksListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against audio_works_list_item and narrowed to this type; the
    // component may be null.
    return (AudioWorksListItemBinding)bind(component, view, R.layout.audio_works_list_item);
  }
}
