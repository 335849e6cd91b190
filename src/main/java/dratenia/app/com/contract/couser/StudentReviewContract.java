package dratenia.app.com.contract.couser;

import java.util.List;

import dratenia.app.com.bean.course.StudentCommentBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 学员评价
 */
public interface StudentReviewContract {
    interface View extends IView {
        void getCommentListSuccess(List<StudentCommentBean.PageListBean> pageList);

        void getCommentListError(String error);
    }

    /**
     * foreignKey is the id of the course whose comments are listed.
     */
    interface Presenter extends IPresenter<View> {
        void getCommentList(int pageIndex, String foreignKey);
    }
}
