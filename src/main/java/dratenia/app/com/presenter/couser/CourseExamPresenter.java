/*
 * Drives the exam screen through CourseInteractor in two ways: it lists a course's exams page by
 * page, and it starts one exam by id. The view is captured when each request starts. Each callback
 * forwards to that view only if it was non-null at that time.
 */
package dratenia.app.com.presenter.couser;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.bean.course.ExaminationStartBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.couser.ExamFragmentContract;
import dratenia.app.com.interactor.CourseInteractor;

public class CourseExamPresenter extends BasePresenter<ExamFragmentContract.View, CouCourseMain> implements ExamFragmentContract.Presenter {
    private CourseInteractor interactor = new CourseInteractor();


    @Override
    public void userExam(String courseId, int pageIndex, int pageSize) {
        ExamFragmentContract.View view = getView();
        // The argument order differs from this method's own, with page index and size coming
        // before the course id.
        interactor.userExam(pageIndex, pageSize, courseId, new RequestCallBack<ListResultBean<CourseExamBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CourseExamBean> bean) {
                if (view != null) {
                    // This response is read from records, whereas the course-list requests read
                    // pageList.
                    view.userExamSuccess(bean.records);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.userExamError(error);
                }
            }
        });
    }

    @Override
    public void examinationStart(String id) {
        ExamFragmentContract.View view = getView();
        Map<String, String> map = new HashMap<>();
        // The exam id is passed under the key examId, and no other parameters are sent.
        map.put("examId", id);
        interactor.examinationStart(map, new RequestCallBack<ExaminationStartBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ExaminationStartBean bean) {

                if (view != null) {
                    view.examinationStartSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.examinationStartError(error);
                }
            }
        });
    }
}
