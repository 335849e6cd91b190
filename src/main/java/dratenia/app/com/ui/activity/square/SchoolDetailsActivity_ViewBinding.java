/*
 * Binds SchoolDetailsActivity's fields to its layout: the constructor finds each view by id, casts
 * it where a specific type is needed and stores it in the activity, and eight views get a click
 * listener that passes the tapped view to the activity's onViewClicked. The bindings cover the
 * video player, the content pager and four tab labels, the price and buy area, the comment input,
 * and the loading and error panels. unbind clears every field the constructor set plus the eight
 * listeners, and throws if called twice.
 */
package dratenia.app.com.ui.activity.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.widget.AliyunVodPlayerView;

public class SchoolDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null and uses that to reject a second
     * call.
     */
    private SchoolDetailsActivity target;

    /**
     * The eight clickable views are held here as well because unbind needs them after nulling the
     * activity's fields, and iv_back has no activity field at all.
     */
    private View tvAdvisoryView;
    private View tvStarView;
    private View tvToBuyView;
    private View playVideoView;
    private View ivShareView;
    private View addCourseView;
    private View collectCourseView;
    private View ivBackView;

    @UiThread
    public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target) {
        // Binding against the decor view lets the lookups reach every view in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolDetailsActivity_ViewBinding(final SchoolDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description in each lookup names the field and, for clickable views, the method, and
        // it appears in the exception thrown when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_advisory, "field 'tvAdvisory' and method 'onViewClicked'");
        target.tvAdvisory = Utils.castView(view, R.id.tv_advisory, "field 'tvAdvisory'", TextView.class);
        tvAdvisoryView = view;
        // Every clickable view shares one handler: the view itself is passed along, so
        // onViewClicked must tell the sources apart by id. The debouncing listener drops taps that
        // arrive too quickly after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
        target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
        tvStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cursorView is bound without a cast, so any view type with this id satisfies the lookup.
        target.cursorView = Utils.findRequiredView(source, R.id.cursorView, "field 'cursorView'");
        view = Utils.findRequiredView(source, R.id.tv_to_buy, "field 'tvToBuy' and method 'onViewClicked'");
        target.tvToBuy = Utils.castView(view, R.id.tv_to_buy, "field 'tvToBuy'", TextView.class);
        tvToBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The player must be an AliyunVodPlayerView; a different view type at aliyun_player makes
        // the cast fail while binding.
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.aliyun_player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        // vp_content must be an androidx ViewPager for the cast to succeed.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.ivClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
        target.rlGoPay = Utils.findRequiredViewAsType(source, R.id.rl_go_pay, "field 'rlGoPay'", RelativeLayout.class);
        // play_video is both stored as an ImageView and made clickable, following the same find,
        // cast, store and listen order as the other clickable views.
        view = Utils.findRequiredView(source, R.id.play_video, "field 'playVideo' and method 'onViewClicked'");
        target.playVideo = Utils.castView(view, R.id.play_video, "field 'playVideo'", ImageView.class);
        playVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlTopPlay is kept as a plain View, as are ivFree, titleView and contentView, so changing
        // their element type in the layout does not break binding.
        target.rlTopPlay = Utils.findRequiredView(source, R.id.rl_top_play, "field 'rlTopPlay'");
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // add_course and collect_course follow the same sequence; the stored view is the same
        // object assigned to the activity field.
        view = Utils.findRequiredView(source, R.id.add_course, "field 'addCourse' and method 'onViewClicked'");
        target.addCourse = Utils.castView(view, R.id.add_course, "field 'addCourse'", TextView.class);
        addCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_course, "field 'collectCourse' and method 'onViewClicked'");
        target.collectCourse = Utils.castView(view, R.id.collect_course, "field 'collectCourse'", ImageView.class);
        collectCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the loading and error state views are bound: the error tip, reload prompts,
        // loading animation and the commonLoadingError, commonLoading and commonPageState
        // containers. Each lookup is required, so removing any of them from the layout makes
        // binding throw.
        target.loadingErrorTip = Utils.findRequiredViewAsType(source, R.id.loading_error_tip, "field 'loadingErrorTip'", TextView.class);
        target.reLoadingHit = Utils.findRequiredViewAsType(source, R.id.reLoading_hit, "field 'reLoadingHit'", TextView.class);
        target.commonLoadingError = Utils.findRequiredViewAsType(source, R.id.common_loading_error, "field 'commonLoadingError'", ConstraintLayout.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.reLoading, "field 'reLoading'", TextView.class);
        target.loadingAnimation = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'loadingAnimation'", ImageView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.commonLoading = Utils.findRequiredViewAsType(source, R.id.common_loading, "field 'commonLoading'", LinearLayout.class);
        target.commonPageState = Utils.findRequiredViewAsType(source, R.id.common_page_state, "field 'commonPageState'", ConstraintLayout.class);
        target.coursePrice = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'coursePrice'", TextView.class);
        target.ivFree = Utils.findRequiredView(source, R.id.iv_free, "field 'ivFree'");
        target.rlAddCourse = Utils.findRequiredViewAsType(source, R.id.rl_add_course, "field 'rlAddCourse'", RelativeLayout.class);
        // This view must be an EditText or a subclass of it for the cast to succeed.
        target.btnMessageInput = Utils.findRequiredViewAsType(source, R.id.btn_message_input, "field 'btnMessageInput'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
        // The four tab labels are required TextViews; each must exist in the layout with the
        // matching id.
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
        target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", TextView.class);
        // iv_back is only wired for clicks: its description names no field and no activity field
        // is assigned, so ivBackView is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        // Reading target into a local first lets the method clear this.target while still nulling
        // the activity's fields through the local.
        SchoolDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is set to null here, releasing the views; a
        // field added to the constructor needs a matching line in this list.
        target.tvAdvisory = null;
        target.tvStar = null;
        target.cursorView = null;
        target.tvToBuy = null;
        target.mAliyunVodPlayerView = null;
        target.vpContent = null;
        target.tvStudyNum = null;
        target.tvCourseTitle = null;
        target.toolbar = null;
        target.appbar = null;
        target.ivClassIcon = null;
        target.rlGoPay = null;
        target.playVideo = null;
        target.rlTopPlay = null;
        target.ivShare = null;
        target.addCourse = null;
        target.collectCourse = null;
        target.loadingErrorTip = null;
        target.reLoadingHit = null;
        target.commonLoadingError = null;
        target.reLoading = null;
        target.loadingAnimation = null;
        target.tips = null;
        target.commonLoading = null;
        target.commonPageState = null;
        target.coursePrice = null;
        target.ivFree = null;
        target.rlAddCourse = null;
        target.btnMessageInput = null;
        target.tvSend = null;
        target.llComment = null;
        target.titleView = null;
        target.contentView = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;

        // Each stored view loses its listener and is then dropped; this relies on the constructor
        // having completed, since it sets all eight of these views.
        tvAdvisoryView.setOnClickListener(null);
        tvAdvisoryView = null;
        tvStarView.setOnClickListener(null);
        tvStarView = null;
        tvToBuyView.setOnClickListener(null);
        tvToBuyView = null;
        playVideoView.setOnClickListener(null);
        playVideoView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        addCourseView.setOnClickListener(null);
        addCourseView = null;
        collectCourseView.setOnClickListener(null);
        collectCourseView = null;
        // iv_back's listener can only be removed through ivBackView, the single reference this
        // class keeps to that view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
