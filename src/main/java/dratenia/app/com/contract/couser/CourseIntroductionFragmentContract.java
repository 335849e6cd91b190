/*
 * Contract for the course introduction screen. The presenter takes a course id for student cases,
 * certificates and other teachers, and an id for the course itself. Each request is answered by a
 * Success method with the data or an Error method with a message.
 */
package dratenia.app.com.contract.couser;

import java.util.List;

import dratenia.app.com.bean.square.CouCertificate;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouOtherTeacherInfo;
import dratenia.app.com.bean.square.CouStudentCaseInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 课程简介
 */

public interface CourseIntroductionFragmentContract {
    interface View extends IView{

        void selctStudentCaseSuccess(List<CouStudentCaseInfo> datas);
        void selctStudentCaseError(String error);

        void selectCourseCertificateSucces(List<CouCertificate> datas);
        void selectCourseCertificateError(String error);

        void selectCourseOtherTeacherSucces(List<CouOtherTeacherInfo> datas);
        void selectCourseOtherTeacherError(String error);

        /**
         * Unlike the other three results, which are lists, selectById delivers a single
         * CouCourseMain.
         */
        void selectByIdSuccess(CouCourseMain data);
        void selectByIdError(String error);

    }

    interface Presenter extends IPresenter<View> {
        void selctStudentCase(String courseId);

        void selectCourseCertificate(String courseId);

        void selectCourseOtherTeacher(String courseId);

        void selectById(String id);
    }
}
