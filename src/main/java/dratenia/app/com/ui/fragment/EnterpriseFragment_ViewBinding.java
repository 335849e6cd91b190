/*
 * Connects EnterpriseFragment's annotated fields to views in an inflated layout and forwards
 * clicks on eight of them to onViewClicked. The constructor looks up each id in source, casting to
 * the field's type, and for clickable ids installs a DebouncingOnClickListener while keeping that
 * view in a matching field. unbind reverses this: it nulls every view field on the fragment,
 * detaches the eight listeners and drops the fragment reference, and a second call throws.
 */
package dratenia.app.com.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import dratenia.app.com.R;

/**
 * Holding target lets unbind clear the fragment's fields, and holding the clickable views lets it
 * remove listeners whose anonymous classes capture the fragment.
 */
public class EnterpriseFragment_ViewBinding implements Unbinder {
  private EnterpriseFragment target;

  /**
   * Kept separately because unbind nulls the fragment's own view fields before it removes these
   * listeners.
   */
  private View llHeadClickView;
  private View companyClickView;
  private View classClickView;
  private View orderClickView;
  private View certificationClickView;
  private View redemptionClickView;
  private View contactClickView;
  private View loginOutClickView;

  public EnterpriseFragment_ViewBinding(final EnterpriseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type, so a layout change surfaces at bind time rather than as a later null.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNum'", TextView.class);
    target.fanNum = Utils.findRequiredViewAsType(source, R.id.fan_num, "field 'fanNum'", TextView.class);
    // For clickable ids the view is fetched once, cast into the field and then given the listener,
    // so field and listener share the same view object.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    llHeadClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_company, "field 'tvMeCompany' and method 'onViewClicked'");
    target.tvMeCompany = Utils.castView(view, R.id.tv_me_company, "field 'tvMeCompany'", TextView.class);
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_class, "field 'tvMeClass' and method 'onViewClicked'");
    target.tvMeClass = Utils.castView(view, R.id.tv_me_class, "field 'tvMeClass'", TextView.class);
    classClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_order, "field 'tvMeOrder' and method 'onViewClicked'");
    target.tvMeOrder = Utils.castView(view, R.id.tv_me_order, "field 'tvMeOrder'", TextView.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_certification_file, "field 'tvMeCertificationFile' and method 'onViewClicked'");
    target.tvMeCertificationFile = Utils.castView(view, R.id.tv_me_certification_file, "field 'tvMeCertificationFile'", TextView.class);
    certificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.redemption_code, "field 'redemptionCode' and method 'onViewClicked'");
    target.redemptionCode = Utils.castView(view, R.id.redemption_code, "field 'redemptionCode'", TextView.class);
    redemptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // invite_friends is bound as a field only and gets no click listener.
    target.inviteFriends = Utils.findRequiredViewAsType(source, R.id.invite_friends, "field 'inviteFriends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'contactUs' and method 'onViewClicked'");
    target.contactUs = Utils.castView(view, R.id.contact_us, "field 'contactUs'", TextView.class);
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parallaxScrollView = Utils.findRequiredViewAsType(source, R.id.parallax_scroll_view, "field 'parallaxScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View; the fragment only passes it to setTitlePadding.
    target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind() {
    EnterpriseFragment target = this.target;
    // target is cleared before anything else, so a second unbind hits this check and throws
    // instead of dereferencing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.jifen = null;
    target.followNum = null;
    target.fanNum = null;
    target.llHead = null;
    target.tvMeCompany = null;
    target.tvMeClass = null;
    target.tvMeOrder = null;
    target.tvMeCertificationFile = null;
    target.redemptionCode = null;
    target.inviteFriends = null;
    target.contactUs = null;
    target.tvLoginOut = null;
    target.parallaxScrollView = null;
    target.swipeRefreshLayout = null;
    target.titleView = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captured
    // target.
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
    classClickView.setOnClickListener(null);
    classClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    certificationClickView.setOnClickListener(null);
    certificationClickView = null;
    redemptionClickView.setOnClickListener(null);
    redemptionClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
  }
}
