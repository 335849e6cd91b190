/*
 * Loads one course's details, counts and chapter details for a screen, and sends the student's
 * actions on that course: joining, collecting or uncollecting content, play records, study time
 * and new topics. Each public method hands one request to a shared CourseInteractor and gets the
 * reply back through an anonymous RequestCallBack. The reply is passed to the matching Success or
 * Error method on the view. The view is the one present when the request started, and it is
 * skipped if that was null. None of the callbacks does anything in beforeRequest.
 */
package dratenia.app.com.presenter.couser;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouMainCount;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.couser.SchoolDetailsActivityContract;
import dratenia.app.com.interactor.CourseInteractor;

/**
 * The second type argument of BasePresenter is VideoInfo, but none of the methods shown here use
 * it.
 */
public class SchoolDetailsActivityPresenter extends BasePresenter<SchoolDetailsActivityContract.View, VideoInfo> implements SchoolDetailsActivityContract.Presenter {

    /**
     * One interactor is created per presenter and shared by all its requests, so requests that
     * overlap each run through the same instance.
     */
    private CourseInteractor interactor = new CourseInteractor();

    @Override
    public void selectById(String courseId) {
        // The view is read once, when the request starts, and the callbacks close over this local.
        // The null checks below therefore test the view that existed at request time, not whatever
        // getView would return when the reply arrives.
        SchoolDetailsActivityContract.View view = getView();
        // The reply is parsed as CouCourseMain, and that object goes unchanged to
        // selectByIdSuccess. Failures reach the view only as a message string.
        interactor.selectById(courseId, new RequestCallBack<CouCourseMain>() {

            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(CouCourseMain bean) {
                if (view != null) {
                    view.selectByIdSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.selectByIdError(message);
                }
            }
        });
    }

    @Override
    public void selectNum(String courseId) {
        SchoolDetailsActivityContract.View view = getView();
        // Same pattern as selectById, but the reply type is CouMainCount, and it goes to
        // selectNumSuccess or selectNumError.
        interactor.selectNum(courseId, new RequestCallBack<CouMainCount>() {

            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(CouMainCount bean) {
                if (view != null) {
                    view.selectNumSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.selectNumError(message);
                }
            }
        });
    }

    @Override
    public void getAccountCourseInfo(String accountId, int code) {
        SchoolDetailsActivityContract.View view = getView();
        interactor.getAccountCourseInfo(accountId, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    view.getAccountCourseInfoSuccess(bean, code);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.getAccountCourseInfoError(message);
                }
            }
        });
    }

    @Override
    public void studentAddCourse(String courseId) {
        SchoolDetailsActivityContract.View view = getView();
        // Only the course id is sent. Success passes the generic BaseBean through without
        // inspecting it.
        interactor.studentAddCourse(courseId, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    view.studentAddCourseSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.studentAddCourseError(message);
                }
            }
        });
    }

    @Override
    public void courseAddCollect(String contentId) {
        SchoolDetailsActivityContract.View view = getView();
        // courseAddCollect and courseCancelCollect below take the same contentId and mirror each
        // other. They differ only in the interactor call and in which view methods they report to.
        interactor.courseAddCollect(contentId, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    view.courseAddCollectSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.courseAddCollectError(message);
                }
            }
        });
    }

    @Override
    public void courseCancelCollect(String contentId) {
        SchoolDetailsActivityContract.View view = getView();
        interactor.courseCancelCollect(contentId, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    view.courseCancelCollectSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.courseCancelCollectError(message);
                }
            }
        });
    }

    @Override
    public void addStudentPlayRecord(String accountId, int pageNo) {
        SchoolDetailsActivityContract.View view = getView();
        // Both the account id and the page number are forwarded as given. No range check is done
        // here on pageNo.
        interactor.addStudentPlayRecord(accountId, pageNo, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    view.addStudentPlayRecordSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.addStudentPlayRecordError(message);
                }
            }
        });
    }

    @Override
    public void getDetailById(String ChapterId) {
        SchoolDetailsActivityContract.View view = getView();
        // The parameter keeps its capitalised name ChapterId. The reply is a CouCourseListDetail
        // for that chapter.
        interactor.getDetailById(ChapterId, new RequestCallBack<CouCourseListDetail>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(CouCourseListDetail bean) {
                if (view != null) {
                    view.getDetailByIdSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.getDetailByIdError(message);
                }
            }
        });
    }

    @Override
    public void addStudentStudyTime(String id) {
        SchoolDetailsActivityContract.View view = getView();
        interactor.addStudentStudyTime(id, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    view.addStudentStudyTimeSuccess(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.addStudentStudyTimeError(message);
                }
            }
        });
    }

    @Override
    public void createTopic(String planetId, String content, int type) {
        SchoolDetailsActivityContract.View view = getView();
        // The topic is sent as a string-to-string map. The type is turned into text by
        // concatenation, so for example type 2 becomes "2".
        Map<String, String> params = new HashMap<>();
        params.put("planetId", planetId);
        params.put("content", content);
        params.put("type", type + "");
        interactor.createTopic(params, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // This callback returns early instead of wrapping its call in a null check, which
                // has the same effect as in the methods above.
                if (view == null) {
                    return;
                }
                // A successful reply with a null body causes no view call at all: neither
                // createTopicSuccess nor createTopicError runs.
                if (baseBean != null) {
                    view.createTopicSuccess(baseBean);
                }
            }

            @Override
            public void onError(String message) {
                if (view == null) {
                    return;
                }
                view.createTopicError(message);
            }
        });
    }
}
