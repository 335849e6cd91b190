/*
 * Contract for the course detail screen. The presenter loads the course, its counts and its
 * details; it adds or cancels a collect; it enrols the student; it records play and study time;
 * and it creates a topic. Each call has a Success method with the result, mostly a BaseBean, and
 * an Error method with a message on the view.
 */
package dratenia.app.com.contract.couser;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouMainCount;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 课程详情
 */

public interface SchoolDetailsActivityContract {
    interface View extends IView {
        void selectByIdSuccess(CouCourseMain datas);
        void selectByIdError(String error);

        void selectNumSuccess(CouMainCount couMainCount);
        void selectNumError(String error);

        void getDetailByIdSuccess(CouCourseListDetail data);
        void getDetailByIdError(String error);


        void courseAddCollectSuccess(BaseBean info);

        void courseAddCollectError(String error);

        void courseCancelCollectSuccess(BaseBean info);

        void courseCancelCollectError(String error);

        void studentAddCourseSuccess(BaseBean info);

        void studentAddCourseError(String error);


        /**
         * videoType is passed back as given to getAccountCourseInfo, so the view knows which kind
         * of playback the account check was for.
         */
        void getAccountCourseInfoSuccess(BaseBean info, int videoType);

        void getAccountCourseInfoError(String error);


        void addStudentPlayRecordSuccess(BaseBean info);

        void addStudentPlayRecordError(String error);

        void addStudentStudyTimeSuccess(BaseBean info);
        void addStudentStudyTimeError(String error);


        void createTopicSuccess(BaseBean data);
        void createTopicError(String error);
    }

    interface Presenter extends IPresenter<View> {
        void selectById(String courseClassId);
        void selectNum(String courseId);


        void getDetailById(String courseId);

        void getAccountCourseInfo(String courseId, int videoType);


        void studentAddCourse(String courseId);


        void courseAddCollect(String courseId);

        void courseCancelCollect(String courseId);


        /**
         * The played time is an int, and the course id is a String here.
         */
        void addStudentPlayRecord(String courseId, int time);

        void addStudentStudyTime(String courseId);

        /**
         * topicCourseId is an int, while every other course id in this contract is a String, so
         * callers must convert it.
         */
        void createTopic(String topicTitle, String topicContent,   int topicCourseId);

    }
}
