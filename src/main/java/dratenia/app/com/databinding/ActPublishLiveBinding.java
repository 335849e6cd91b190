/*
 * Holds the sixteen views with ids in the act_publish_live layout as public final fields: text
 * fields, buttons, four radio buttons, and the row containers around them. Static inflate and bind
 * overloads create or wrap the layout, each passing R.layout.act_publish_live to the base class.
 * The shorter overloads insert DataBindingUtil's default component. ActPublishLiveBindingImpl
 * passes every view into the protected constructor once. The layout has no variables, so the
 * binding only carries references.
 */
package dratenia.app.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Typed view holder for act_publish_live. Each field is a view of that layout, passed in once by
 * the Impl.
 */
public abstract class ActPublishLiveBinding extends ViewDataBinding {
  /**
   * backBtn, cover and the radio buttons are fields here, but this class attaches no listeners or
   * checked state to them.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endTimeBg;

  /**
   * liveTitle is the only EditText. Reading text from it is left to callers.
   */
  @NonNull
  public final EditText liveTitle;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout organizationBg;

  /**
   * The four RadioButton fields are independent references, and this class does not group them.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startTimeBg;

  @NonNull
  public final LinearLayout summaryBg;

  @NonNull
  public final TextView titleView;

  /**
   * The sixteen parameters are in alphabetical order of id, from backBtn to titleView. The Impl
   * must pass its slots in this order, or a view lands in the wrong field; a swap between two
   * views of the same type would not raise a ClassCastException.
   */
  protected ActPublishLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView cancelBtn, ImageView cover, TextView endTime,
      LinearLayout endTimeBg, EditText liveTitle, TextView okBtn, LinearLayout organizationBg,
      RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4,
      TextView startTime, LinearLayout startTimeBg, LinearLayout summaryBg, TextView titleView) {
    // The base constructor runs before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.cover = cover;
    this.endTime = endTime;
    this.endTimeBg = endTimeBg;
    this.liveTitle = liveTitle;
    this.okBtn = okBtn;
    this.organizationBg = organizationBg;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.startTime = startTime;
    this.startTimeBg = startTimeBg;
    this.summaryBg = summaryBg;
    this.titleView = titleView;
  }

  @NonNull
  public static ActPublishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null, and delegates. attachToRoot set
    // to true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPublishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_publish_live and returns the library's binding for it.
    return ViewDataBinding.<ActPublishLiveBinding>inflateInternal(inflater, R.layout.act_publish_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActPublishLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPublishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActPublishLiveBinding>inflateInternal(inflater, R.layout.act_publish_live, null, false, component);
  }

  public static ActPublishLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of an act_publish_live inflation.
    return (ActPublishLiveBinding)bind(component, view, R.layout.act_publish_live);
  }
}
