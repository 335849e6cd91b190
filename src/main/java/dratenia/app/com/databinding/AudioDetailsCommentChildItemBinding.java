/*
 * Gives typed access to five views of the audio_details_comment_child_item layout: an avatar
 * image, the fromNickname and fromContent labels, the openExtend label and a plain View named
 * line. Callers either inflate the layout into a new binding or bind to a view they already hold.
 * The short overloads fill in DataBindingUtil's default component and delegate, so the layout id
 * is used only in the deprecated inflate and bind overloads.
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

@SuppressWarnings("unchecked")
public abstract class AudioDetailsCommentChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fromAvatar;

  @NonNull
  public final TextView fromContent;

  @NonNull
  public final TextView fromNickname;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView openExtend;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass its array
   * slots in that same order.
   */
  protected AudioDetailsCommentChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fromAvatar, TextView fromContent, TextView fromNickname,
      View line, TextView openExtend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromAvatar = fromAvatar;
    this.fromContent = fromContent;
    this.fromNickname = fromNickname;
    this.line = line;
    this.openExtend = openExtend;
  }

  @NonNull
  public static AudioDetailsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioDetailsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioDetailsCommentChildItemBinding>inflateInternal(inflater, R.layout.audio_details_comment_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioDetailsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioDetailsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioDetailsCommentChildItemBinding>inflateInternal(inflater, R.layout.audio_details_comment_child_item, null, false, component);
  }

  public static AudioDetailsCommentChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioDetailsCommentChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view was inflated from another layout, ViewDataBinding.bind builds a different
    // binding class and this cast fails.
    return (AudioDetailsCommentChildItemBinding)bind(component, view, R.layout.audio_details_comment_child_item);
  }
}
