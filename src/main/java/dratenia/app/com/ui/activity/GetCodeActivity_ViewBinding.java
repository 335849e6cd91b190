/*
 * Connects GetCodeActivity's annotated fields to views found by id under a source view, and
 * attaches click listeners that forward to the activity's two onViewClicked methods. The
 * constructor does all lookups and assignments. unbind reverses them by nulling every field and
 * detaching the three listeners, and it may succeed only once.
 */
package dratenia.app.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratenia.app.com.R;
import dratenia.app.com.widget.VerCodeInputView;

public class GetCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null serves as the marker that the bindings are already gone.
   */
  private GetCodeActivity target;

  /**
   * This and the next two view fields keep references to the clickable views so unbind can remove
   * their listeners later.
   */
  private View view2131297119;

  private View view2131297427;

  private View view2131297479;

  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GetCodeActivity_ViewBinding(final GetCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at construction if the layout lacks the id or the view has the wrong
    // type.
    target.vercodeInputview = Utils.findRequiredViewAsType(source, R.id.vercode_inputview, "field 'vercodeInputview'", VerCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    view2131297119 = view;
    // The debouncing listener drops a second click arriving in quick succession, so a double tap
    // does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch can tell the back button from the
        // resend label.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.clearLoginPhone = Utils.findRequiredViewAsType(source, R.id.clear_login_phone, "field 'clearLoginPhone'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", RelativeLayout.class);
    target.phoneLine = Utils.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The next button routes to the no-argument overload, which starts the login request.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GetCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vercodeInputview = null;
    target.returnBtn = null;
    target.tvGetcode = null;
    target.tvPhoneNum = null;
    target.etLoginCode = null;
    target.clearLoginPhone = null;
    target.constraintLayout = null;
    target.phoneLine = null;
    target.tvNext = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // activity.
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
