/*
 * Displays the introduction tab of a course inside SchoolDetailsActivity: its certificates, its
 * teachers and the HTML introduction text. onAttach takes the course id from the host activity,
 * initViews asks the presenter for the certificates and the course detail, and the Contract.View
 * callbacks fill lists and set adapters, hiding a section when its list is empty. The introduction
 * text arrives separately through a sticky RefreshCourseDetail event. ButterKnife fields are bound
 * in onCreateView and released in onDestroyView, so every callback that touches a view needs that
 * view to exist.
 */
package dratenia.app.com.ui.fragment.square;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.R;
import dratenia.app.com.bean.square.CouCertificate;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouOtherTeacherInfo;
import dratenia.app.com.bean.square.CouStudentCaseInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.couser.CourseIntroductionFragmentContract;
import dratenia.app.com.event.RefreshCourseDetail;
import dratenia.app.com.presenter.couser.CourseIntroductionFragmentPresenter;
import dratenia.app.com.ui.BaseFragment;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.square.CommonProblemAdapter;
import dratenia.app.com.ui.adapter.square.CourseCertificateAdapter;
import dratenia.app.com.ui.adapter.square.CourseOtherTeacherAdapter;
import dratenia.app.com.ui.adapter.square.CourseStudentCaseAdapter;
import dratenia.app.com.util.AppUtils;

/**
 * 课程简介Fragemnt
 */

public class CourseIntroductionFragment extends BaseFragment implements CourseIntroductionFragmentContract.View {
    /**
     * Created lazily in createPresenter; initViews calls it directly, so createPresenter must have
     * run before initViews.
     */
    CourseIntroductionFragmentPresenter presenter;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.rcl_teacher)
    RecyclerView rclTeacher;
    @BindView(R.id.rcl_student_case)
    RecyclerView rclStudentCase;
    @BindView(R.id.rcl_common_problem)
    RecyclerView rclCommonProblem;
    @BindView(R.id.tv_student_case)
    TextView tvStudentCase;
    @BindView(R.id.tv_common_problem)
    TextView tvCommonProblem;
    Unbinder unbinder;
    @BindView(R.id.rcl_certificate)
    RecyclerView rclCertificate;
    /**
     * Backing list shared with mCourseCertificateAdapter; it is cleared and refilled in place so
     * the adapter sees new data without being replaced.
     */
    private ArrayList<CouCertificate> mCouCertificates;
    private CourseCertificateAdapter mCourseCertificateAdapter;
    private ArrayList<CouCourseMain.CouTeacherListBean> mCouOtherTeacherInfos;
    private CourseOtherTeacherAdapter mTeacherAdapter;
    private ArrayList<CouStudentCaseInfo> couStudentCaseInfos;
    private CourseStudentCaseAdapter studentCaseAdapter;
    /**
     * Value of AppUtils.getWidth for the host, handed to the certificate adapter.
     */
    private int mWidth;
    private List<CouCourseMain.ProblemListBean> mCouCourseProblemInfos;
    private CommonProblemAdapter mCommonProblemAdapter;
    /**
     * Set only when the host is a SchoolDetailsActivity; used as the Context for layout managers
     * and adapters.
     */
    SchoolDetailsActivity context;
    private String mCourseId;
    private CouCourseMain mCouCourseMain;

    @Override
    public IPresenter createPresenter() {
        if (presenter == null) {
            presenter = new CourseIntroductionFragmentPresenter();
        }
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchoolDetailsActivity) {
            this.context = (SchoolDetailsActivity) context;
        }
        // Casts the host unconditionally, so attaching to any other activity throws
        // ClassCastException.
        mCourseId = ((SchoolDetailsActivity)getActivity()).getCourseId();
    }

    @Override
    public void initViews(View view) {
        mCouCertificates = new ArrayList<>();
        mCouOtherTeacherInfos = new ArrayList<>();
        couStudentCaseInfos = new ArrayList<>();
        mWidth = AppUtils.getWidth(context);
        // The matching result handlers are selectCourseCertificateSucces/Error and
        // selectByIdSuccess/Error.
        presenter.selectCourseCertificate(mCourseId);
        presenter.selectById(mCourseId);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Certificates scroll sideways; teachers and student cases use the default vertical list.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclCertificate.setLayoutManager(manager);
        rclTeacher.setLayoutManager(new LinearLayoutManager(context));
        rclStudentCase.setLayoutManager(new LinearLayoutManager(context));
        AppUtils.getWidth(context);
    }

    /**
     * Sticky delivery hands over the last posted RefreshCourseDetail even if it was posted before
     * this subscriber registered; MAIN runs the handler on the UI thread, where the text view may
     * be set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusEvent(RefreshCourseDetail refreshCourseDetail){
        CouCourseMain couCourseMain = refreshCourseDetail.getmCouCourseMain();
        // Parses the course content as HTML with no image getter or tag handler; needs
        // tvIntroduction bound.
        tvIntroduction.setText(Html.fromHtml(couCourseMain.getContent(),null,null));
    }

    @Override
    public void selectCourseCertificateSucces(List<CouCertificate> couCertificates) {
        // Example: 3 certificates show the row and replace the shared list's contents with those
        // 3; an empty list hides the row; a null list throws on size().
        if (couCertificates.size() > 0) {
            rclCertificate.setVisibility(View.VISIBLE);
            mCouCertificates.clear();
            mCouCertificates.addAll(couCertificates);
            // The adapter is built on the first non-empty result and afterwards only notified.
            if (mCourseCertificateAdapter == null) {
                mCourseCertificateAdapter = new CourseCertificateAdapter(R.layout.course_certificate_item, mCouCertificates, context, mWidth);
                rclCertificate.setAdapter(mCourseCertificateAdapter);
            }
            mCourseCertificateAdapter.notifyDataSetChanged();
        } else {
            rclCertificate.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectCourseCertificateError(String message) {
        showMsg(message);
    }

    @Override
    public void selectCourseOtherTeacherSucces(List<CouOtherTeacherInfo> couOtherTeacherInfos) {
    }

    @Override
    public void selectCourseOtherTeacherError(String message) {
        showMsg(message);
    }

    @Override
    public void selctStudentCaseSuccess(List<CouStudentCaseInfo> couStudentCaseInfos) {
    }

    @Override
    public void selctStudentCaseError(String message) {
    }

    //根据id获取课程详情
    @Override
    public void selectByIdSuccess(CouCourseMain couCourseMain) {
        // The teacher heading and list are shown or hidden together; a non-empty list is added to
        // mCouOtherTeacherInfos and a new adapter over that list is set.
        if (couCourseMain.getCouTeacherList().size() > 0) {
            tvTeacher.setVisibility(View.VISIBLE);
            rclTeacher.setVisibility(View.VISIBLE);
            mCouOtherTeacherInfos.addAll(couCourseMain.getCouTeacherList());
            mTeacherAdapter = new CourseOtherTeacherAdapter(R.layout.couser_other_teacher_item, mCouOtherTeacherInfos, context);
            rclTeacher.setAdapter(mTeacherAdapter);
        } else {
            tvTeacher.setVisibility(View.GONE);
            rclTeacher.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectByIdError(String message) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_introduction_fragment;
    }
}
