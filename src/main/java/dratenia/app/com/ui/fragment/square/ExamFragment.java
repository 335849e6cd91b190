/*
 * Lists a course's exams page by page and opens an exam page when a row's child view is tapped.
 * The course id comes from the host activity on attach, and initViews sets up the list, requests
 * page 1 of 10 and registers load-more, which raises page before each request. userExamSuccess
 * replaces the list on page 1 and appends otherwise, ending load-more once a page has fewer than
 * 10 entries, while userExamError steps page back. A tap checks access, then, for free courses,
 * whether the user joined, then whether the exam has begun, before routing to the Flutter exam
 * page.
 */
package dratenia.app.com.ui.fragment.square;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.bean.course.ExaminationStartBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.couser.ExamFragmentContract;
import dratenia.app.com.event.AddCourseEvent;
import dratenia.app.com.presenter.couser.CourseExamPresenter;
import dratenia.app.com.ui.BaseFragment;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.course.CourseExamAdapter;
import dratenia.app.com.widget.CommonDialog;
import dratenia.luck.picture.lib.tools.DateUtils;

public class ExamFragment extends BaseFragment implements ExamFragmentContract.View {
    @BindView(R.id.rcl_exam_list)
    RecyclerView rclExamList;
    @BindView(R.id.loading_error_tip)
    TextView loadingErrorTip;
    @BindView(R.id.reLoading_hit)
    TextView reLoadingHit;
    @BindView(R.id.common_loading_error)
    ConstraintLayout commonLoadingError;
    @BindView(R.id.reLoading)
    TextView reLoading;
    @BindView(R.id.loading_animation)
    ImageView loadingAnimation;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.common_loading)
    LinearLayout commonLoading;
    @BindView(R.id.common_page_state)
    ConstraintLayout commonPageState;
    /**
     * Course id read from the host on attach and sent with every exam page request.
     */
    private String courseMainId;
    /**
     * Backing list shared with the adapter: page 1 replaces its contents, later pages append to
     * it.
     */
    private ArrayList<CourseExamBean> courseExamBeanArrayList;
    private boolean isPlay; //是否拥有权限
    private boolean isFree; //是否免费
    private boolean isUserAgreed;
    private CourseExamPresenter presenter;
    private SchoolDetailsActivity context;
    private CourseExamAdapter courseExamAdapter;
    /**
     * Last page requested, starting at 1; load-more raises it before asking and a failed request
     * lowers it again.
     */
    int page =1;

    //是否加入课程
    public void setUserAgreed(boolean userAgreed) {
        isUserAgreed = userAgreed;
    }

    public void setParam(boolean free) {
        isFree = free;
    }

    //是否拥有该课程权限
    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    @Override
    public IPresenter createPresenter() {
        if (presenter == null) {
            presenter = new CourseExamPresenter();
        }
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchoolDetailsActivity) {
            this.context = (SchoolDetailsActivity) context;
        }
        // This cast is unconditional, so the host must be SchoolDetailsActivity or attaching
        // throws ClassCastException.
        courseMainId = ((SchoolDetailsActivity) getActivity()).getCourseId();
    }

    @Override
    public void initViews(View rootView) {
        // The list and adapter survive view recreation, but page is reset here, so the first
        // response clears the old rows.
        if (courseExamBeanArrayList == null) {
            courseExamBeanArrayList = new ArrayList<>();
        }
        page = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rclExamList.setLayoutManager(layoutManager);
        if (courseExamAdapter == null) {
            courseExamAdapter = new CourseExamAdapter(R.layout.item_course_exam, courseExamBeanArrayList);
        }
        rclExamList.setAdapter(courseExamAdapter);
        // Page size 10 is also the threshold userExamSuccess uses to decide whether more pages
        // remain.
        presenter.userExam(courseMainId, page, 10);
        courseExamAdapter.loadMoreComplete();
        courseExamAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.userExam(courseMainId,page, 10);
            }
        },rclExamList);
        //子布局的点击监听
        courseExamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> dataMap = new HashMap<>();
                // The checks below run in order: access first, then the join prompt, then the
                // start time.
                CourseExamBean courseExamBean = courseExamBeanArrayList.get(position);
                if (!isPlay){
                    showMsg("暂无权限");
                    return;
                }
                // Free courses still require joining first; the confirm button posts
                // AddCourseEvent for the host to handle, and either button closes the dialog.
                if (isFree && !isUserAgreed) {
                    new CommonDialog.noIconBuilder(context).setTitle("请先加入课表 ").setLeftButtonText("取消")
                            .setLeftButtonClickListener(new CommonDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    dialog.cancel();
                                }
                            }).setRightButtonText("确定")
                            .setRightButtonClickListener(new CommonDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    EventBus.getDefault().post(new AddCourseEvent());
                                    dialog.cancel();
                                }
                            }).create();
                    return;
                }
                Date now = new Date();
                // Positive only once the parsed begin time lies in the past; an equal time counts
                // as not started.
                long timersr = now.getTime() - DateUtils.getStringToLong(courseExamBean.getBeginTime());
                if (timersr > 0) {
                    dataMap.put("id", courseExamBeanArrayList.get(position).getId());
                    dataMap.put("title", courseExamBeanArrayList.get(position).getName());
                    // Opens the Flutter exam page with the exam's id and its name as title.
                    PageRouter.openPageByUrl(mContext, "FLUTTER://CourseExamPage", dataMap);
                } else {
                    showMsg("考试未开始");
                }
            }
        });
    }

    @Override
    public void userExamSuccess(ArrayList<CourseExamBean> courseExamBeans) {
        if(courseExamBeans.size() >= 0){
            if(page == 1){
                courseExamBeanArrayList.clear();
            }
            courseExamBeanArrayList.addAll(courseExamBeans);
            courseExamAdapter.notifyDataSetChanged();
            // A short page means nothing remains; for example page 3 with 4 exams ends load-more,
            // while exactly 10 exams allows another request, which may return none.
            if(courseExamBeans.size() < 10){
                courseExamAdapter.loadMoreEnd();
            }else{
                courseExamAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void userExamError(String e) {
        // The failed page is asked again on the next scroll, instead of load-more waiting for good.
        if (page > 1) {
            page--;
        }
        courseExamAdapter.loadMoreComplete();
    }
    @Override
    public void examinationStartSuccess(ExaminationStartBean examinationStartBean) {
        hideLoading();
        // Opens the same exam page as a row tap, but with the id and exam name from the start
        // response.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", examinationStartBean.getId());
        dataMap.put("title",examinationStartBean.getExamName());
        PageRouter.openPageByUrl(mContext,"FLUTTER://CourseExamPage",dataMap);
    }
    @Override
    public void examinationStartError(String e) {
        // Only hides the loading view; no message is shown.
        hideLoading();
    }
    @Override
    public int getLayoutId() {
        return R.layout.course_list_exam;
    }

}
