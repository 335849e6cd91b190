/*
 * Serves the course list screen, with every request going through one CourseInteractor. It loads a
 * student's course structure and the detail of one entry, pages through courses of a type, fetches
 * play info, queries account course info and records study time. Each call captures the view when
 * the request starts. The outcome goes to the paired success or error method only if that view was
 * non-null. Some requests pass caller values straight back to the view: the list position for a
 * course detail, and the id and type for play info. This lets each response be matched to the item
 * that asked for it.
 */
package dratenia.app.com.presenter.couser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.course.StudentCourseListListBean;
import dratenia.app.com.bean.course.UserCourseListDetailBean;
import dratenia.app.com.bean.square.CouCourseList;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.couser.CourseListFragmentContract;
import dratenia.app.com.interactor.CourseInteractor;

public class CourseListFragmentPresenter extends BasePresenter<CourseListFragmentContract.View, CouCourseList> implements CourseListFragmentContract.Presenter {
    private CourseInteractor interactor = new CourseInteractor();

    @Override
    public void selectCourse(String courseId) {
        CourseListFragmentContract.View view = getView();
        // Sends only the course id, and the view receives the whole StudentCourseListListBean.
        interactor.selectCourse(courseId, new RequestCallBack<StudentCourseListListBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(StudentCourseListListBean bean) {

                if (view != null) {
                    view.selectCourseSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.selectCourseError(error);
                }
            }
        });
    }

    @Override
    public void selectCourseDetail(int postion, String courseId) {
        CourseListFragmentContract.View view = getView();
        interactor.selectCourseDetail(courseId, new RequestCallBack<UserCourseListDetailBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(UserCourseListDetailBean bean) {

                if (view != null) {
                    view.selectCourseDetailSuccess(postion, bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.selectCourseDetailError(error);
                }
            }
        });
    }

    @Override
    public void getCourseMainPage(String courseType, int page, int pageSize) {
        CourseListFragmentContract.View view = getView();
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", page + "");
        map.put("pagesize", pageSize + "");
        // The key here is courseType, whereas the home page sends courseRecommendType. For
        // example, page 1 and size 20 give pageIndex "1" and pagesize "20".
        map.put("courseType", courseType);
        interactor.getCourseMainPage(map, new RequestCallBack<ListResultBean<CouCourseMain>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CouCourseMain> bean) {
                if (view != null) {
                    // Unlike the home-page version, no type is passed back, and the view receives
                    // only pageList.
                    view.getCourseMainPageSuccess(bean.pageList);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getCourseMainPageError(error);
                }
            }
        });
    }

    @Override
    public void getPlayInfo(String courseId, int id, int type) {
        CourseListFragmentContract.View view = getView();
        // Only courseId is sent, while id and type are held in the callback's closure until the
        // response arrives.
        interactor.getPlayInfo(courseId, new RequestCallBack<List<VideoInfo>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<VideoInfo> bean) {
                if (view != null) {
                    // id and type are the values this method was called with, returned unchanged
                    // next to the video list.
                    view.getPlayInfoSuccess(bean, id, type);
                }

            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getPlayInfoError(error);
                }
            }
        });
    }

    @Override
    public void getAccountCourseInfo(String id) {
        CourseListFragmentContract.View view = getView();
        // The result is a plain BaseBean, handed to the view without inspecting it.
        interactor.getAccountCourseInfo(id, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {

                if (view != null) {
                    view.getAccountCourseInfoSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {

                if (view != null) {
                    view.getAccountCourseInfoError(error);
                }
            }
        });
    }

    @Override
    public void addCourseStudyTime(String playTime, String currentId) {
        CourseListFragmentContract.View view = getView();
        // playTime is passed as the string it was given, with no conversion or check here,
        // together with currentId.
        interactor.addCourseStudyTime(playTime, currentId, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    // Success and failure both go to the view, and nothing is retried here.
                    view.addCourseStudyTimeSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.addCourseStudyTimeError(error);
                }
            }
        });
    }
}
