/*
 * Loads the parts of a course introduction screen, each through its own CourseInteractor call
 * keyed by a course id: certificates, other teachers, student cases and the course record itself.
 * The four requests don't depend on each other, so callers may start them in any order. Each
 * result goes separately to a matching success or error method on the view. Each method takes a
 * snapshot of the view before requesting, and a null snapshot drops the result without reporting
 * anything. The beforeRequest hooks are empty, so this presenter shows no loading state.
 */
package dratenia.app.com.presenter.couser;

import java.util.List;

import dratenia.app.com.bean.square.CouCertificate;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouOtherTeacherInfo;
import dratenia.app.com.bean.square.CouStudentCaseInfo;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.couser.CourseIntroductionFragmentContract;
import dratenia.app.com.interactor.CourseInteractor;

public class CourseIntroductionFragmentPresenter extends BasePresenter<CourseIntroductionFragmentContract.View, CouCertificate> implements CourseIntroductionFragmentContract.Presenter {
    /**
     * Each presenter makes its own CourseInteractor, so this one shares no instance with the other
     * course presenters.
     */
    private CourseInteractor interactor = new CourseInteractor();

    @Override
    public void selectCourseCertificate(String courseId) {
        CourseIntroductionFragmentContract.View view = getView();
        interactor.selectCourseCertificate(courseId, new RequestCallBack<List<CouCertificate>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CouCertificate> bean) {

                if (view != null) {
                    // View method names keep their spelling, such as Succes, because they must
                    // match the contract.
                    view.selectCourseCertificateSucces(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.selectCourseCertificateError(error);
                }
            }
        });
    }

    @Override
    public void selectCourseOtherTeacher(String courseId) {
        CourseIntroductionFragmentContract.View view = getView();
        // Follows the same flow as the certificate request but returns teacher info for the
        // course.
        interactor.selectCourseOtherTeacher(courseId, new RequestCallBack<List<CouOtherTeacherInfo>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CouOtherTeacherInfo> bean) {

                if (view != null) {
                    view.selectCourseOtherTeacherSucces(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.selectCourseOtherTeacherError(error);
                }
            }
        });
    }

    @Override
    public void selctStudentCase(String courseId) {
        CourseIntroductionFragmentContract.View view = getView();
        // The spelling selct matches the interactor and contract method names, so it has to stay
        // as is.
        interactor.selctStudentCase(courseId, new RequestCallBack<List<CouStudentCaseInfo>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CouStudentCaseInfo> bean) {

                if (view != null) {
                    view.selctStudentCaseSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.selctStudentCaseError(error);
                }
            }
        });
    }

    @Override
    public void selectById(String id) {
        CourseIntroductionFragmentContract.View view = getView();
        // Unlike the three list requests, this returns a single CouCourseMain looked up by id.
        interactor.selectById(id, new RequestCallBack<CouCourseMain>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(CouCourseMain bean) {

                if (view != null) {
                    // The bean reaches the view unchanged, and no field is read here.
                    view.selectByIdSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.selectByIdError(error);
                }
            }
        });
    }
}
