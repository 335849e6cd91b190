/*
 * Exposes the loading progress bar and the moreText label of the audio_comment_list_more layout as
 * final fields, and supplies ways to obtain the binding. The inflate overloads build the views and
 * the binding at once, and the bind overloads wrap a view that was already inflated. Calls without
 * a component get DataBindingUtil's default component and fall through to the deprecated
 * overloads, which pass the layout id on to ViewDataBinding.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

@SuppressWarnings("unchecked")
public abstract class AudioCommentListMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView moreText;

  /**
   * Both views arrive already cast by the subclass constructor, and no null check is made here.
   */
  protected AudioCommentListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.moreText = moreText;
  }

  @NonNull
  public static AudioCommentListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioCommentListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<AudioCommentListMoreBinding>inflateInternal(inflater, R.layout.audio_comment_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static AudioCommentListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioCommentListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioCommentListMoreBinding>inflateInternal(inflater, R.layout.audio_comment_list_more, null, false, component);
  }

  public static AudioCommentListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioCommentListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this view and the audio_comment_list_more layout
    // id.
    return (AudioCommentListMoreBinding)bind(component, view, R.layout.audio_comment_list_more);
  }
}
