/*
 * Declares the main screen's two requests, user info and a version check. Each Presenter call has
 * a success callback on the View that carries its bean and an error callback that carries a
 * message.
 */
package dratenia.app.com.contract;

import dratenia.app.com.bean.VersionBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 主页: 用户招聘信息, 版本检查
 */
public interface MainTabActivityContract {
    interface View extends IView {
        void checkVersionSuccess(VersionBean versionBean);
        void checkVersionError(String errMsg);

        void getUserInfoSuccess(ZhaopinBean bean);
        void getUserInfoError(String errMsg);
    }

    interface Presenter extends IPresenter<View> {
        void getUserInfo();

        void checkVersion();
    }
}
