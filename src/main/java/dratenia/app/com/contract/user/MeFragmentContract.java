/*
 * Declares the personal or company centre: six Presenter requests, each answered on the View by a
 * success callback with its bean and an error callback with a message.
 */
package dratenia.app.com.contract.user;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.user.MyCountInfo;
import dratenia.app.com.bean.user.UserInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 个人中心 / 企业中心. The face-ID calls hand back the whole reply, whose data is the token or the
 * result code.
 */
public interface MeFragmentContract {
    interface View extends IView {
        void openFaceIdSuccess(BaseBean baseBean);
        void openFaceIdError(String msg);

        void getCountSuccess(MyCountInfo myCountInfo);
        void getCountError(String msg);

        void getFaceIdTokenSucccess(BaseBean baseBean);
        void getFaceIdTokenError(String msg);

        void getAccountInfoBytokenSuccess(UserInfo userInfo);
        void getAccountInfoBytokenError(String msg);

        void switchUserCompanySuccess(ZhaopinBean zhaopinBean);
        void switchUserCompanyError(String msg);

        void getUserInfoSuccess(ZhaopinBean zhaopinBean);
        void getUserInfoError(String msg);
    }

    interface Presenter extends IPresenter<View> {
        void getCount();

        void getAccountInfoBytoken();

        /**
         * Takes a phone number; the reply arrives whole at getFaceIdTokenSucccess, and the token
         * in its data is the kind of value openFaceId takes as bizToken.
         */
        void getFaceIdToken(String phone);

        void openFaceId(String bizToken);

        /**
         * Takes no argument and answers with the same ZhaopinBean type as getUserInfo.
         */
        void switchUserCompany();

        void getUserInfo();
    }
}
