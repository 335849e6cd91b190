/*
 * Fills `LoginActivity`'s bound view fields from a view tree and attaches a debounced click
 * listener to each clickable one. Every listener forwards to `onViewClicked`. `unbind` reverses
 * the binding by nulling the fields, detaching the listeners and dropping the target, and it may
 * run only once.
 */
package dratenia.app.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratenia.app.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`; a null value marks the bindings as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * The four clickable views are kept so `unbind` can remove their listeners.
   */
  private View returnBtnView;
  private View clearLoginPhoneView;
  private View tvFaceView;
  private View tvGetcodeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the raw view is also needed for its
    // listener. The description string names the field in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    returnBtnView = view;
    // `DebouncingOnClickListener` filters rapid repeat clicks before calling `doClick`, which
    // hands the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `ivHead` and `etLoginPhone` have no click handler, so they are found and cast in a single
    // call.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_login_phone, "field 'clearLoginPhone' and method 'onViewClicked'");
    target.clearLoginPhone = Utils.castView(view, R.id.clear_login_phone, "field 'clearLoginPhone'", ImageView.class);
    clearLoginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face, "field 'tvFace' and method 'onViewClicked'");
    target.tvFace = Utils.castView(view, R.id.tv_face, "field 'tvFace'", TextView.class);
    tvFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of failing on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.ivHead = null;
    target.etLoginPhone = null;
    target.clearLoginPhone = null;
    target.tvFace = null;
    target.tvGetcode = null;

    // Removing each listener drops the anonymous listener's hold on `target`.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    clearLoginPhoneView.setOnClickListener(null);
    clearLoginPhoneView = null;
    tvFaceView.setOnClickListener(null);
    tvFaceView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
  }
}
