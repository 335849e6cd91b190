/*
 * Pairs the code-login screen with its presenter. The screen calls getCode with a phone number,
 * then login with that phone and the received code, and the presenter answers through the View's
 * success and fail callbacks for each step.
 */
package dratenia.app.com.contract;

import dratenia.app.com.bean.UserBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 登录: 发送短信验证码, 验证码登录
 */
public interface GetCodeActivityContract {
    interface View extends IView {
        void getCodeSuccess(String msg);
        void getCodeError(String msg);

        /**
         * The full login result is passed back, so the screen can keep the token and the profile.
         */
        void loginSuccess(UserBean userBean);
        void loginFail(String msg);
    }

    /**
     * type and source are the login constants (Constants.LOGIN_TYPE_*, LOGIN_SOURCE_BY_ANDROID).
     */
    interface Presenter extends IPresenter<View> {
        void getCode(String phone);

        void login(String phone, String code, String type, String source);
    }
}
