/*
 * Gives typed access to the six views of the audio_fitter_fragment layout: two MyLabelsView
 * widgets (labels and allLabels), the moreTag and closeMoreTag images, a FrameLayout named
 * allLabelsRoot and a RecyclerView. The inflate overloads build the views and the binding
 * together, and the bind overloads wrap a tree that already exists. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * alone pass the layout id to ViewDataBinding.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.widget.MyLabelsView;

@SuppressWarnings("unchecked")
public abstract class AudioFitterFragmentBinding extends ViewDataBinding {
  /**
   * MyLabelsView is a widget of this app; the field is typed as that class, so the view with this
   * id in the layout must be one.
   */
  @NonNull
  public final MyLabelsView allLabels;

  @NonNull
  public final FrameLayout allLabelsRoot;

  @NonNull
  public final ImageView closeMoreTag;

  @NonNull
  public final MyLabelsView labels;

  @NonNull
  public final ImageView moreTag;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in alphabetical order of field name, and the subclass passes its slots in this
   * order.
   */
  protected AudioFitterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLabelsView allLabels, FrameLayout allLabelsRoot, ImageView closeMoreTag,
      MyLabelsView labels, ImageView moreTag, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLabels = allLabels;
    this.allLabelsRoot = allLabelsRoot;
    this.closeMoreTag = closeMoreTag;
    this.labels = labels;
    this.moreTag = moreTag;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AudioFitterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioFitterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root itself.
    return ViewDataBinding.<AudioFitterFragmentBinding>inflateInternal(inflater, R.layout.audio_fitter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AudioFitterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioFitterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is attached.
    return ViewDataBinding.<AudioFitterFragmentBinding>inflateInternal(inflater, R.layout.audio_fitter_fragment, null, false, component);
  }

  public static AudioFitterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioFitterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view's layout resolves to a different binding class.
    return (AudioFitterFragmentBinding)bind(component, view, R.layout.audio_fitter_fragment);
  }
}
