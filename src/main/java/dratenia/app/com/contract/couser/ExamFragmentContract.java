/*
 * Contract for the exam screen: the presenter lists a course's exams by type and page, and starts
 * an exam by its id. Each is answered by a Success or Error method on the view.
 */
package dratenia.app.com.contract.couser;

import java.util.ArrayList;

import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.bean.course.ExaminationStartBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

public interface ExamFragmentContract {
    interface View extends IView {
        void userExamSuccess(ArrayList<CourseExamBean> data);

        void userExamError(String error);

        void examinationStartSuccess(ExaminationStartBean datas);
        void examinationStartError(String error);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * The paging index and exam type are passed through to the request as plain ints.
         */
        void userExam(String courseId, int examinationType, int pageIndex);
        void examinationStart(String examinationId);
    }
}
