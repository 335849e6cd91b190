/*
 * Runs the phone-login flow for its view: one request asks the server to send a code to a phone
 * number, and the other logs in with that number and code. Each method reads the attached view
 * once and passes AppInteractor a callback. The reply then reaches the view as either a success
 * call or an error call.
 */
package dratenia.app.com.presenter;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.GetCodeActivityContract;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.interactor.AppInteractor;

/**
 * As in the other presenters, the view is captured when each request starts, and callbacks are
 * skipped if it was null then.
 */
public class GetCodeActivityPresenter extends BasePresenter<GetCodeActivityContract.View, BaseBean> implements GetCodeActivityContract.Presenter {

    @Override
    public void getCode(String phone) {
        GetCodeActivityContract.View view = getView();
        AppInteractor.getCode(phone, new RequestCallBack<BaseBean>() {
            // Left empty, so starting the request changes nothing on screen.
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                // The reply is unfiltered, so a refused number (code != 0) arrives here too.
                if (view != null) {
                    // Example: code 0 shows the server's message as a success, while any other
                    // code, say 1, shows that same message as an error.
                    if (bean.code == 0) {
                        view.getCodeSuccess(bean.message);
                    } else {
                        view.getCodeError(bean.message);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getCodeError(error);
                }
            }
        });
    }

    @Override
    public void login(String phone, String code, String type, String source) {
        GetCodeActivityContract.View view = getView();
        // type and source go to AppInteractor.telLogin unchanged; this presenter reads neither of
        // them.
        AppInteractor.telLogin(phone, code, type, source, new RequestCallBack<UserBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(UserBean bean) {
                if (view != null) {
                    view.loginSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.loginFail(error);
                }
            }
        });
    }
}
