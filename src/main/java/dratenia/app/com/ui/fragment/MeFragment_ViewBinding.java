/*
 * Connects MeFragment's views to its fields and sends clicks on twelve views to its single
 * onViewClicked method. The constructor looks up each view under source and casts it to the
 * field's type, failing at once if an id is absent. It gives each clickable view a debouncing
 * listener and keeps that view in a field of its own. unbind undoes this exactly once: it nulls
 * every target field and removes each listener, so the fragment stops referencing the view
 * hierarchy.
 */
package dratenia.app.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import dratenia.app.com.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here marks the bindings as
   * already released.
   */
  private MeFragment target;

  /**
   * The clickable views are held here rather than read back from target, because unbind nulls the
   * target fields before detaching listeners and llHead has no target field at all.
   */
  private View tvMeClassClick;
  private View tvMeCommentClick;
  private View meTvIssueClick;
  private View tvHelpClick;
  private View tvAboutClick;
  private View tvMeResumeClick;
  private View tvMeDeliveryClick;
  private View tvMeOrderClick;
  private View tvMeCertificationFileClick;
  private View contactUsClick;
  private View tvLoginOutClick;
  private View llHeadClick;

  /**
   * Every lookup is "required": Utils throws if the id is not found under source or the view is
   * not of the requested type. The description string names the field and method in that error.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    View view;
    // The same local is reused for each clickable view. Lookup and cast are done separately here
    // because the uncast view both fills a field and gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_me_class, "field 'tvMeClass' and method 'onViewClicked'");
    target.tvMeClass = Utils.castView(view, R.id.tv_me_class, "field 'tvMeClass'", TextView.class);
    tvMeClassClick = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has re-enabled clicking, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners forward the clicked view to this same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_comment, "field 'tvMeComment' and method 'onViewClicked'");
    target.tvMeComment = Utils.castView(view, R.id.tv_me_comment, "field 'tvMeComment'", TextView.class);
    tvMeCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_issue, "field 'meTvIssue' and method 'onViewClicked'");
    target.meTvIssue = Utils.castView(view, R.id.me_tv_issue, "field 'meTvIssue'", TextView.class);
    meTvIssueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields. They get no listener, so no copy is kept for
    // unbind.
    target.parallaxScrollView = Utils.findRequiredViewAsType(source, R.id.parallax_scroll_view, "field 'parallaxScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvFaceLogin = Utils.findRequiredViewAsType(source, R.id.tv_face_login, "field 'tvFaceLogin'", TextView.class);
    target.tvOpenFace = Utils.findRequiredViewAsType(source, R.id.tv_open_face, "field 'tvOpenFace'", TextView.class);
    target.ivFaceRight = Utils.findRequiredViewAsType(source, R.id.iv_face_right, "field 'ivFaceRight'", ImageView.class);
    target.llFace = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'llFace'", LinearLayout.class);
    target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNum'", TextView.class);
    target.fanNum = Utils.findRequiredViewAsType(source, R.id.fan_num, "field 'fanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_me_resume, "field 'tvMeResume' and method 'onViewClicked'");
    target.tvMeResume = Utils.castView(view, R.id.tv_me_resume, "field 'tvMeResume'", TextView.class);
    tvMeResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_delivery, "field 'tvMeDelivery' and method 'onViewClicked'");
    target.tvMeDelivery = Utils.castView(view, R.id.tv_me_delivery, "field 'tvMeDelivery'", TextView.class);
    tvMeDeliveryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_order, "field 'tvMeOrder' and method 'onViewClicked'");
    target.tvMeOrder = Utils.castView(view, R.id.tv_me_order, "field 'tvMeOrder'", TextView.class);
    tvMeOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_certification_file, "field 'tvMeCertificationFile' and method 'onViewClicked'");
    target.tvMeCertificationFile = Utils.castView(view, R.id.tv_me_certification_file, "field 'tvMeCertificationFile'", TextView.class);
    tvMeCertificationFileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'contactUs' and method 'onViewClicked'");
    target.contactUs = Utils.castView(view, R.id.contact_us, "field 'contactUs'", TextView.class);
    contactUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
    // llHead is bound for its click only. The description therefore mentions just the method, and
    // llHeadClick is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvMeClass = null;
    target.tvMeComment = null;
    target.meTvIssue = null;
    target.tvHelp = null;
    target.tvAbout = null;
    target.parallaxScrollView = null;
    target.swipeRefreshLayout = null;
    target.tvFaceLogin = null;
    target.tvOpenFace = null;
    target.ivFaceRight = null;
    target.llFace = null;
    target.followNum = null;
    target.fanNum = null;
    target.tvMeResume = null;
    target.tvMeDelivery = null;
    target.tvMeOrder = null;
    target.tvMeCertificationFile = null;
    target.contactUs = null;
    target.tvLoginOut = null;
    target.titleView = null;

    // Each listener is removed through the stored view, and the reference is then dropped. This
    // lets the listeners, which capture target, stop holding the fragment.
    tvMeClassClick.setOnClickListener(null);
    tvMeClassClick = null;
    tvMeCommentClick.setOnClickListener(null);
    tvMeCommentClick = null;
    meTvIssueClick.setOnClickListener(null);
    meTvIssueClick = null;
    tvHelpClick.setOnClickListener(null);
    tvHelpClick = null;
    tvAboutClick.setOnClickListener(null);
    tvAboutClick = null;
    tvMeResumeClick.setOnClickListener(null);
    tvMeResumeClick = null;
    tvMeDeliveryClick.setOnClickListener(null);
    tvMeDeliveryClick = null;
    tvMeOrderClick.setOnClickListener(null);
    tvMeOrderClick = null;
    tvMeCertificationFileClick.setOnClickListener(null);
    tvMeCertificationFileClick = null;
    contactUsClick.setOnClickListener(null);
    contactUsClick = null;
    tvLoginOutClick.setOnClickListener(null);
    tvLoginOutClick = null;
    llHeadClick.setOnClickListener(null);
    llHeadClick = null;
  }
}
