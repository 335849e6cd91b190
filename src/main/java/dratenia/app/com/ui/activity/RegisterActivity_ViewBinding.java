/*
 * Binds a RegisterActivity's views to its fields and sends clicks on nine of them to the
 * activity's onViewClicked handlers, using ButterKnife's Utils lookups against a source view. The
 * constructor fills the activity's fields and also keeps its own reference to each clickable view.
 * That lets unbind null every field and then detach each click listener. A binding can be unbound
 * only once; after that it drops the target.
 */
package dratenia.app.com.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratenia.app.com.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written here; it becomes null in unbind, which is how a second
   * unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * One stored reference per clickable view, each set in the constructor next to its listener, so
   * unbind can still reach the views after the activity's fields have been nulled.
   */
  private View view7f0900f3;

  private View view7f09048f;

  private View view7f0900f6;

  private View view7f090507;

  private View view7f0904c7;

  private View view7f0904fe;

  private View view7f0904fd;

  private View view7f090307;

  private View view7f090459;

  /**
   * Searches from the window's decor view, so every id bound below must exist somewhere in the
   * activity's window.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is missing or the view has the wrong type, and puts
   * the quoted field description in the message. A layout change that drops or retypes one of
   * these views therefore fails here, at bind time, and not later when the field is used.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    // A clickable view is looked up once, cast into its field, stored in its own member and given
    // a listener. The debouncing listener suppresses clicks that arrive in quick succession. The
    // handler receives the tapped view so that it can tell the buttons apart.
    view = Utils.findRequiredView(source, R.id.clear_login_phone, "field 'clearLoginPhone' and method 'onViewClicked'");
    target.clearLoginPhone = Utils.castView(view, R.id.clear_login_phone, "field 'clearLoginPhone'", ImageView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_face, "field 'tvFace' and method 'onViewClicked'");
    target.tvFace = Utils.castView(view, R.id.tv_face, "field 'tvFace'", TextView.class);
    view7f09048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // phoneLine and passwordLine are bound as plain View with no type check, so any view type
    // under these ids is accepted.
    target.phoneLine = Utils.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
    target.passwordLine = Utils.findRequiredView(source, R.id.password_line, "field 'passwordLine'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked overload, so
        // that handler is not told which view was tapped.
        target.onViewClicked();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // textView6 is bound as a plain View and is not cast to TextView.
    target.textView6 = Utils.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_use_Agreement, "field 'tvUseAgreement' and method 'onViewClicked'");
    target.tvUseAgreement = Utils.castView(view, R.id.tv_use_Agreement, "field 'tvUseAgreement'", TextView.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "field 'privacyAgreement' and method 'onViewClicked'");
    target.privacyAgreement = Utils.castView(view, R.id.privacy_agreement, "field 'privacyAgreement'", TextView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    // tvAgree is cast to CheckBox; its clicks still go to the shared onViewClicked handler.
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", CheckBox.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the member is cleared, so the activity's fields can
    // still be nulled after this binding lets go of it.
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.clearLoginPhone = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.tvFace = null;
    target.close = null;
    target.phoneLine = null;
    target.passwordLine = null;
    target.constraintLayout = null;
    target.tvWechat = null;
    target.tvNext = null;
    target.tvUserAgreement = null;
    target.textView = null;
    target.textView5 = null;
    target.textView6 = null;
    target.constraintLayout2 = null;
    target.tvUseAgreement = null;
    target.privacyAgreement = null;
    target.tvAgree = null;

    // Listeners are removed through the stored view references, because the activity fields were
    // nulled just above; each stored reference is then dropped.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
  }
}
