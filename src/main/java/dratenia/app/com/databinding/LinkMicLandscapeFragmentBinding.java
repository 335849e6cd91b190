/*
 * Exposes the seven views of link_mic_landscape_fragment as public final fields and gives static
 * factories: inflate creates the view tree from the layout resource, and bind attaches to a tree
 * that is already inflated. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated versions. Those versions call into
 * ViewDataBinding with R.layout.link_mic_landscape_fragment. The fields are filled once, by the
 * protected constructor, from views the subclass has already located.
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
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;

/**
 * Typed view holder for link_mic_landscape_fragment. Each field is a view of that layout, passed in
 * once by the Impl.
 */
public abstract class LinkMicLandscapeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ImageView closeCameraBtn;

  @NonNull
  public final TextView closeCameraText;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final ImageView microphoneBtn;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters come in alphabetical order of field name, which differs from the slot order in the
   * subclass's id table. A subclass must pass its views in this parameter order.
   */
  protected LinkMicLandscapeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraSwitch, ImageView closeCameraBtn, TextView closeCameraText, TextView exitBtn,
      ImageView microphoneBtn, ImageView muteBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSwitch = cameraSwitch;
    this.closeCameraBtn = closeCameraBtn;
    this.closeCameraText = closeCameraText;
    this.exitBtn = exitBtn;
    this.microphoneBtn = microphoneBtn;
    this.muteBtn = muteBtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LinkMicLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added under root. When it is false, root is
    // used only for the top view's layout params.
    return ViewDataBinding.<LinkMicLandscapeFragmentBinding>inflateInternal(inflater, R.layout.link_mic_landscape_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LinkMicLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkMicLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. Its top view gets no layout
    // params derived from a parent.
    return ViewDataBinding.<LinkMicLandscapeFragmentBinding>inflateInternal(inflater, R.layout.link_mic_landscape_fragment, null, false, component);
  }

  public static LinkMicLandscapeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkMicLandscapeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the base class with this layout's id. The cast depends on that id producing
    // this binding type.
    return (LinkMicLandscapeFragmentBinding)bind(component, view, R.layout.link_mic_landscape_fragment);
  }
}
