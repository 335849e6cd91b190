/*
 * Contract between the home page view and its presenter. Each presenter request (course main page,
 * banner ads, user info, course types) is answered on the view by a matching Success method
 * carrying data or an Error method carrying a message.
 */
package dratenia.app.com.contract;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.CourseTypeBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

public interface HomePageFragmentContract {
    interface View extends IView{
        void getCourseMainPageSuccess(String state, ArrayList<CouCourseMain> list);
        void getCourseMainPageError(String error);

        /**
         * The type string lets the view tell which ad list arrived, since getBanner can be called
         * with different types.
         */
        void getAdsSuccess(String type, List<Ads> list);
        void getAdsError(String error);

        void getUserInfoSuccess(ZhaopinBean zhaopinBean);
        void getUserInfoError(String error);

        void getCourseTypeSuccess(List<CourseTypeBean> data);
        void getCourseTypeError(String error);

    }

    interface Presenter extends IPresenter<View> {
        void getCourseMainPage(int tag,int pageIndex, String typeId);
        void getBanner(String type);

        void getUserInfo();

        void getCourseType();
    }
}
