/*
 * Shows one course; its id comes from the intent and getCourseId rereads it on every use. initData
 * asks for the details and learner count. The details answer fills the header and bottom bar,
 * hands the free flag to the lesson and exam tabs, and publishes the course as a sticky
 * RefreshCourseDetail. It then asks for the account's access, and that answer sets isPlay and
 * passes it on. Playback runs over EventBus: the header posts PlayUrlEvent, OnItemEvent sets the
 * lesson being played, and PlayVideoEvent starts the player. The previous lesson's position and
 * study time are recorded when the lesson changes or the screen pauses.
 */
package dratenia.app.com.ui.activity.square;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.adapter.PageFAdapter;
import dratenia.app.com.aliyun.view.more.AliyunShowCouserValue;
import dratenia.app.com.aliyun.view.more.CourseListView;
import dratenia.app.com.aliyun.widget.AliyunVodPlayerView;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouMainCount;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.couser.SchoolDetailsActivityContract;
import dratenia.app.com.event.AddCourseEvent;
import dratenia.app.com.event.OnItemEvent;
import dratenia.app.com.event.PlayUrlEvent;
import dratenia.app.com.event.PlayVideoEvent;
import dratenia.app.com.event.RefreshCommentEvent;
import dratenia.app.com.event.RefreshCourseDetail;
import dratenia.app.com.presenter.couser.SchoolDetailsActivityPresenter;
import dratenia.app.com.ui.BaseActivity2;
import dratenia.app.com.ui.fragment.square.CourseIntroductionFragment;
import dratenia.app.com.ui.fragment.square.CourseListFragment;
import dratenia.app.com.ui.fragment.square.ExamFragment;
import dratenia.app.com.ui.fragment.square.StudentReviewFragment;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.NetUtil;
import dratenia.app.com.util.Utils;
import dratenia.app.com.widget.SharePopupWindow;
import dratenia.app.com.widget.ViewUtils;

/**
 * 课程详情: video area, title and price, four tabs (简介 / 目录 / 考试 / 评价) and the bottom bar
 * (join a free course or buy a paid one, collect, share, comment). Opened with extra "course_id".
 */
public class SchoolDetailsActivity extends BaseActivity2 implements SchoolDetailsActivityContract.View {
    TextView tvAdvisory;
    TextView tvStar;
    View cursorView;
    TextView tvToBuy;
    AliyunVodPlayerView mAliyunVodPlayerView;
    ViewPager vpContent;
    TextView tvStudyNum;
    TextView tvCourseTitle;
    Toolbar toolbar;
    AppBarLayout appbar;
    ImageView ivClassIcon;
    RelativeLayout rlGoPay;
    ImageView playVideo;
    View rlTopPlay;
    ImageView ivShare;
    TextView addCourse;
    ImageView collectCourse;
    TextView loadingErrorTip;
    TextView reLoadingHit;
    ConstraintLayout commonLoadingError;
    TextView reLoading;
    ImageView loadingAnimation;
    TextView tips;
    LinearLayout commonLoading;
    ConstraintLayout commonPageState;
    TextView coursePrice;
    View ivFree;
    RelativeLayout rlAddCourse;
    EditText btnMessageInput;
    TextView tvSend;
    LinearLayout llComment;
    View titleView;
    View contentView;
    TextView tab1;
    TextView tab2;
    TextView tab3;
    TextView tab4;

    /**
     * Page of the reviews tab; the comment bar shows only there.
     */
    private static final int REVIEW_PAGE = 3;
    /**
     * Topic type sent with a comment on the course.
     */
    private static final int TOPIC_TYPE_COURSE = 1;

    /**
     * Made once with the activity; the pager adapter and the setParam/setIsPlay calls below use
     * these same instances.
     */
    private final CourseIntroductionFragment introductionFragment = new CourseIntroductionFragment();
    private final CourseListFragment courseListFragment = new CourseListFragment();
    private final ExamFragment examFragment = new ExamFragment();
    private final StudentReviewFragment reviewFragment = new StudentReviewFragment();
    /**
     * Same order as the pages, so tab index and page index match.
     */
    private TextView[] tabs;
    private SchoolDetailsActivityPresenter presenter;
    /**
     * Null until the details load; handlers that read it check for null first.
     */
    private CouCourseMain courseMain;
    /**
     * The lesson picked last; its played time is recorded when the user leaves it.
     */
    private CouCourseListDetail playingLesson;
    /**
     * False until the access request answers code 0. It blocks the buy action, sets the buy label
     * and goes to the lesson panel.
     */
    private boolean isPlay;

    /**
     * Entry point: the id travels as extra "course_id".
     */
    public static void start(Context context, String courseMainId) {
        Intent intent = new Intent(context, SchoolDetailsActivity.class);
        intent.putExtra("course_id", courseMainId);
        context.startActivity(intent);
    }

    /**
     * Read from the intent, so the tabs can ask for it as soon as they attach.
     */
    public String getCourseId() {
        return getIntent().getStringExtra("course_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_school_details;
    }

    @Override
    public IPresenter createPresenter() {
        // Also kept as its own type, so the calls below need no cast.
        presenter = new SchoolDetailsActivityPresenter();
        return presenter;
    }

    @Override
    public void initView() {
        setTitlePadding(titleView);
        tabs = new TextView[]{tab1, tab2, tab3, tab4};
        for (int i = 0; i < tabs.length; i++) {
            // Final copy of the index for the listener; each tab jumps to its own page.
            final int page = i;
            tabs[i].setOnClickListener(v -> vpContent.setCurrentItem(page));
        }
        // The cursor is one tab wide and slides under the selected tab.
        cursorView.getLayoutParams().width = AppUtils.getWidth(this) / tabs.length;
        // All four pages stay alive: the lesson list must hear the header's play button.
        vpContent.setOffscreenPageLimit(3);
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ViewUtils.pageScrolled(cursorView, position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Fragment order must match the tabs and REVIEW_PAGE, which is 3 for the fourth page.
        vpContent.setAdapter(new PageFAdapter(getSupportFragmentManager(),
                new Fragment[]{introductionFragment, courseListFragment, examFragment, reviewFragment}));
        // The first page is styled directly, so tab colours and the comment bar are right before
        // any swipe.
        selectTab(0);
        tvSend.setOnClickListener(v -> sendComment());
        mAliyunVodPlayerView.setOnMoreClickListener(v -> showCourseList());
        // Loading starts as soon as the views are ready.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Offline, no request is sent and the error page shows; reLoading runs these checks again.
        if (!NetUtil.isNetworkAvailable()) {
            showNetErrorPage();
            return;
        }
        // Details and learner count are separate requests and may answer in either order.
        presenter.selectById(getCourseId());
        presenter.selectNum(getCourseId());
    }

    @Override
    public void reLoading() {
        // The page-state view is hidden before retrying, so a second failure shows it afresh.
        hideLoadingPage();
        initData();
    }

    /**
     * Colours only the selected tab with the highlight; position 3 also shows the comment bar and
     * any other position hides it.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.app_color_2 : R.color.app_color_1));
        }
        llComment.setVisibility(position == REVIEW_PAGE ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.play_video:
                // The lesson list plays the first lesson of the first chapter.
                EventBus.getDefault().post(new PlayUrlEvent());
                break;
            case R.id.add_course:
                joinCourse();
                break;
            case R.id.collect_course:
                // The request follows the current flag; the icon changes only when the answer
                // reaches collectDone.
                if (courseMain != null) {
                    if (courseMain.isCollect()) {
                        presenter.courseCancelCollect(getCourseId());
                    } else {
                        presenter.courseAddCollect(getCourseId());
                    }
                }
                break;
            case R.id.tv_to_buy:
                // Buying opens the order page by route with the course id and a type value, only
                // when the course is loaded and the user lacks access.
                if (courseMain != null && !isPlay) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", getCourseId());
                    map.put("type", 2);
                    PageRouter.openPageByUrl(this, "FLUTTER://CommitOrderPage", map);
                }
                break;
            case R.id.iv_share:
                if (courseMain != null) {
                    // The share window is anchored to the share icon and filled from the loaded
                    // course.
                    SharePopupWindow window = new SharePopupWindow(this, ivShare);
                    window.setShareParam(courseMain.getTitle(), "示例应用", "", courseMain.getCoverImage(), "https://m.share-site.example//course/course_share.html?id=" + courseMain.getId());
                    window.showAtLocation();
                }
                break;
            case R.id.tv_advisory:
            case R.id.tv_star:
                // Questions and talk about the course go to its reviews.
                vpContent.setCurrentItem(REVIEW_PAGE);
                // Focus goes to the input, which is visible on the reviews page.
                btnMessageInput.requestFocus();
                break;
        }
    }

    private void joinCourse() {
        // Sent only when the course is loaded and not yet joined, so further taps or
        // AddCourseEvent after joining do nothing.
        if (courseMain != null && !courseMain.isJoin()) {
            presenter.studentAddCourse(getCourseId());
        }
    }

    private void sendComment() {
        // Trimmed, so input of only spaces counts as empty.
        String content = btnMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMsg("请输入内容");
            return;
        }
        // The input is cleared only when createTopicSuccess sees code 0.
        presenter.createTopic(getCourseId(), content, TOPIC_TYPE_COURSE);
    }

    /**
     * The player's lesson panel, opened at the lesson now playing.
     */
    private void showCourseList() {
        // No lesson picked yet: the catalog tab opens instead of the panel.
        if (playingLesson == null) {
            vpContent.setCurrentItem(1);
            return;
        }
        AliyunShowCouserValue value = new AliyunShowCouserValue();
        value.setCourseMainId(getCourseId());
        value.setCourseListId(playingLesson.getCourseListId());
        value.setId(playingLesson.getId());
        // Same free rule as the details answer: any playType but 2. A course not yet loaded counts
        // as free.
        value.setFree(courseMain == null || courseMain.getPlayType() != 2);
        value.setPlay(isPlay);
        CourseListView listView = new CourseListView(this, value);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(listView);
        // The panel's back action closes the dialog.
        listView.setOnBackDialogListener(dialog::dismiss);
        dialog.show();
        // The shown window is made full width and only as tall as the panel.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Records the position in the lesson playing and how long its study session has lasted.
     */
    private void recordPlay() {
        // Only a position above zero is sent, so a lesson that never started records nothing.
        if (playingLesson != null && mAliyunVodPlayerView.getCurrentPosition() > 0) {
            presenter.addStudentPlayRecord(playingLesson.getCourseDetailId(), mAliyunVodPlayerView.getCurrentPosition());
        }
        // Study time is sent only while the lesson list holds a study id.
        if (courseListFragment.getStudyId() != null) {
            presenter.addStudentStudyTime(courseListFragment.getStudyId());
        }
    }

    private void showJoinAndCollect() {
        // Label and icon come straight from the course flags; call again after either flag
        // changes.
        addCourse.setText(courseMain.isJoin() ? "已加入课程表" : "加入课程表");
        collectCourse.setImageResource(courseMain.isCollect() ? R.mipmap.common_pic_53 : R.mipmap.common_pic_47);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(AddCourseEvent event) {
        // Goes through the same checks as the join button.
        joinCourse();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(OnItemEvent event) {
        // The old lesson is recorded before playingLesson is replaced; the other order would
        // record its position against the new lesson.
        recordPlay();
        playingLesson = event.getmCouCourseListDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(PlayVideoEvent event) {
        // The cover with the play button gives way to the player.
        rlTopPlay.setVisibility(View.GONE);
        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        // A finished lesson starts again from the beginning.
        mAliyunVodPlayerView.play(event.getUrl(), event.getPlayedTime() < event.getTotalTime() ? event.getPlayedTime() : 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused before recording, and recordPlay then reads its current position.
        mAliyunVodPlayerView.onPause();
        recordPlay();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown.
        mAliyunVodPlayerView.onDestroy();
        // The next course screen must not show this course's introduction.
        EventBus.getDefault().removeStickyEvent(RefreshCourseDetail.class);
        super.onDestroy();
    }

    @Override
    public void selectByIdSuccess(CouCourseMain datas) {
        // A null body shows the error page, and courseMain stays as it was.
        if (datas == null) {
            showCodeErrorPage();
            return;
        }
        courseMain = datas;
        hideLoadingPage();
        tvCourseTitle.setText(datas.getTitle());
        Glide.with(this).load(datas.getCoverImage())
                .apply(new RequestOptions().placeholder(R.drawable.def_course_icon).error(R.drawable.def_course_icon))
                .into(ivClassIcon);
        // Any playType other than 2 counts as free, for example 0 or 1.
        boolean free = datas.getPlayType() != 2;
        ivFree.setVisibility(free ? View.VISIBLE : View.GONE);
        coursePrice.setVisibility(free ? View.GONE : View.VISIBLE);
        // The price is set even when hidden.
        coursePrice.setText("¥" + datas.getPrice());
        // A free course is joined, a paid one bought.
        rlAddCourse.setVisibility(free ? View.VISIBLE : View.GONE);
        rlGoPay.setVisibility(free ? View.GONE : View.VISIBLE);
        showJoinAndCollect();
        courseListFragment.setParam(free);
        examFragment.setParam(free);
        // The exam tab learns whether the user has joined.
        examFragment.setUserAgreed(datas.isJoin());
        // Sticky, so tabs that subscribe later still receive this course.
        EventBus.getDefault().postSticky(new RefreshCourseDetail(datas));
        // Access is asked only after the details, so isPlay is never set before courseMain.
        presenter.getAccountCourseInfo(getCourseId(), 0);
    }

    @Override
    public void selectByIdError(String error) {
        showCodeErrorPage();
        showMsg(error);
    }

    @Override
    public void selectNumSuccess(CouMainCount couMainCount) {
        if (couMainCount != null) {
            // The formatted learner count is followed by the learning label; a null body leaves
            // the text unchanged.
            tvStudyNum.setText(Utils.showNumberFormat(couMainCount.getStudyNum()) + "人在学");
        }
    }

    @Override
    public void selectNumError(String error) {
    }

    @Override
    public void getDetailByIdSuccess(CouCourseListDetail data) {
    }

    @Override
    public void getDetailByIdError(String error) {
    }

    @Override
    public void courseAddCollectSuccess(BaseBean info) {
        collectDone(info, true);
    }

    @Override
    public void courseAddCollectError(String error) {
        showMsg(error);
    }

    @Override
    public void courseCancelCollectSuccess(BaseBean info) {
        collectDone(info, false);
    }

    @Override
    public void courseCancelCollectError(String error) {
        showMsg(error);
    }

    /**
     * Collect answers come unfiltered: only code 0 changes the icon.
     */
    private void collectDone(BaseBean info, boolean collect) {
        // Only code 0 changes the flag and icon; any other code shows the server message.
        if (info.code == 0) {
            courseMain.setCollect(collect);
            showJoinAndCollect();
        } else {
            showMsg(info.message);
        }
    }

    @Override
    public void studentAddCourseSuccess(BaseBean info) {
        // On code 0 the join flag and exam tab update, and access is asked again so isPlay
        // reflects the join.
        if (info.code == 0) {
            courseMain.setJoin(true);
            showJoinAndCollect();
            examFragment.setUserAgreed(true);
            presenter.getAccountCourseInfo(getCourseId(), 0);
        } else {
            showMsg(info.message);
        }
    }

    @Override
    public void studentAddCourseError(String error) {
        showMsg(error);
    }

    /**
     * Code 0 means the user may watch every lesson and take the exams.
     */
    @Override
    public void getAccountCourseInfoSuccess(BaseBean info, int videoType) {
        // Any code other than 0 leaves the user without access.
        isPlay = info.code == 0;
        courseListFragment.setIsPlay(isPlay);
        examFragment.setIsPlay(isPlay);
        tvToBuy.setText(isPlay ? "已购买" : "立即购买");
    }

    @Override
    public void getAccountCourseInfoError(String error) {
        // A failed request removes access; the buy label is left as it was.
        isPlay = false;
        courseListFragment.setIsPlay(false);
        examFragment.setIsPlay(false);
    }

    @Override
    public void addStudentPlayRecordSuccess(BaseBean info) {
    }

    @Override
    public void addStudentPlayRecordError(String error) {
    }

    @Override
    public void addStudentStudyTimeSuccess(BaseBean info) {
    }

    @Override
    public void addStudentStudyTimeError(String error) {
    }

    @Override
    public void createTopicSuccess(BaseBean data) {
        // On code 0 the input clears and RefreshCommentEvent announces the new comment.
        if (data.code == 0) {
            btnMessageInput.setText("");
            showMsg("发送成功");
            EventBus.getDefault().post(new RefreshCommentEvent());
        } else {
            showMsg(data.message);
        }
    }

    @Override
    public void createTopicError(String error) {
        showMsg(error);
    }
}
