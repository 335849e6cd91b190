/*
 * Contract for the course list screen. The presenter loads course pages, play info, courses by
 * keyword, course details, account course info, and adds study time. The view gets one Success
 * method with the data and one Error method with a message string per request.
 */
package dratenia.app.com.contract.couser;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.course.StudentCourseListListBean;
import dratenia.app.com.bean.course.UserCourseListDetailBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

public interface CourseListFragmentContract {
    interface View extends IView {
        /**
         * Besides the video list, the view receives type and position, which getPlayInfo does not
         * take, so the presenter implementation supplies them.
         */
        void getPlayInfoSuccess(List<VideoInfo> datas, int type, int position);

        void getPlayInfoError(String error);

        void getCourseMainPageSuccess(ArrayList<CouCourseMain> datas);

        void getCourseMainPageError(String error);

        void selectCourseSuccess(StudentCourseListListBean data);

        void selectCourseError(String error);

        /**
         * The position given to selectCourseDetail comes back with the result, so the view can
         * match the detail to the row that asked for it.
         */
        void selectCourseDetailSuccess(int position, UserCourseListDetailBean datas);

        void selectCourseDetailError(String error);

        void getAccountCourseInfoSuccess(BaseBean data);

        void getAccountCourseInfoError(String error);


        void addCourseStudyTimeSuccess(BaseBean data);

        void addCourseStudyTimeError(String error);

    }

    interface Presenter extends IPresenter<View> {
        /**
         * Paging is by page index and page size within one course class.
         */
        void getCourseMainPage(String courseClassId, int pageIndex, int pageSize);

        void getPlayInfo(String courseId, int pageIndex, int pageSize);

        void selectCourse( String keyword);

        void selectCourseDetail(int position, String studentCaseId);

        void getAccountCourseInfo(String courseId);


        void addCourseStudyTime(String courseId, String studentCourseId);
    }
}
