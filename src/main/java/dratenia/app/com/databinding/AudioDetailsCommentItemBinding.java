/*
 * Gives typed access to ten views of the audio_details_comment_item layout. These are two
 * ImageViews (avatar and fromAvatar), six TextViews (nickname, content, createTime, fromNickname,
 * fromContent and openExtend), a LinearLayout named replyView and a plain View named line. A
 * binding is obtained either by inflating the layout or by binding a view that already exists.
 * Overloads without a component argument use DataBindingUtil's default component and delegate, so
 * layout id audio_details_comment_item appears only in the deprecated inflate and bind overloads.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

@SuppressWarnings("unchecked")
public abstract class AudioDetailsCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView fromAvatar;

  @NonNull
  public final TextView fromContent;

  @NonNull
  public final TextView fromNickname;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView openExtend;

  /**
   * The only field typed as a layout container; the other fields are images, text views and one
   * plain View.
   */
  @NonNull
  public final LinearLayout replyView;

  /**
   * Ten views arrive in alphabetical order of field name; the subclass must match this order when
   * it passes its slots, or a cast mismatch puts a view in the wrong field.
   */
  protected AudioDetailsCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView content, TextView createTime,
      ImageView fromAvatar, TextView fromContent, TextView fromNickname, View line,
      TextView nickname, TextView openExtend, LinearLayout replyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.createTime = createTime;
    this.fromAvatar = fromAvatar;
    this.fromContent = fromContent;
    this.fromNickname = fromNickname;
    this.line = line;
    this.nickname = nickname;
    this.openExtend = openExtend;
    this.replyView = replyView;
  }

  @NonNull
  public static AudioDetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioDetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflating and the creation of the binding to inflateInternal with this layout
    // id; attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<AudioDetailsCommentItemBinding>inflateInternal(inflater, R.layout.audio_details_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioDetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioDetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view lacks parent layout params until it is attached.
    return ViewDataBinding.<AudioDetailsCommentItemBinding>inflateInternal(inflater, R.layout.audio_details_comment_item, null, false, component);
  }

  public static AudioDetailsCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioDetailsCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view whose layout id resolves to this binding class.
    return (AudioDetailsCommentItemBinding)bind(component, view, R.layout.audio_details_comment_item);
  }
}
