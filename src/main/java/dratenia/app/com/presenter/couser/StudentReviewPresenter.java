/*
 * Fetches one page of student comments for an item identified by a foreign key, and passes the
 * page's list or an error message to the view. The view is read once when the request starts, and
 * the callback checks that captured reference for null before using it.
 */
package dratenia.app.com.presenter.couser;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.bean.course.StudentCommentBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.couser.StudentReviewContract;
import dratenia.app.com.interactor.CourseInteractor;

public class StudentReviewPresenter extends BasePresenter<StudentReviewContract.View, CouCourseMain> implements StudentReviewContract.Presenter {



    private CourseInteractor interactor = new CourseInteractor();

    @Override
    public void getCommentList(int pageIndex,String ForeignKey) {
        StudentReviewContract.View view = getView();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        map.put("pagesize", 10);
        map.put("foreignKey",ForeignKey);
        map.put("orderType", "time");
        // The page size of 10 is passed twice, as two separate arguments, and "time" is passed as
        // the order type.
        interactor.getCommentList(pageIndex, 10,10,ForeignKey,"time", new RequestCallBack<StudentCommentBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(StudentCommentBean bean) {
                if (view != null) {
                    // Only bean.getPageList() reaches the view. Any other fields of the
                    // StudentCommentBean are dropped here.
                    view.getCommentListSuccess(bean.getPageList());
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.getCommentListError(message);
                }
            }
        });
    }
}
