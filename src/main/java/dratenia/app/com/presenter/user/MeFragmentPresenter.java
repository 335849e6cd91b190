/*
 * Loads and changes the signed-in user's account data for the personal-centre pages: counts,
 * account info, the recruitment profile, a company switch and two face-id steps. Each request
 * reads the view once and hands a callback to AppInteractor, or to a HomePageFragmentInteractor
 * for the recruitment profile. Results come back through a matching success or error method. The
 * face-id steps have an order: getFaceIdToken fetches a biz token for a phone, and openFaceId
 * later sends a biz token with the user's token. This class does not carry that value from one
 * step to the next.
 */
package dratenia.app.com.presenter.user;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.user.MyCountInfo;
import dratenia.app.com.bean.user.UserInfo;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.user.MeFragmentContract;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.manager.UserManager;

/**
 * Shared by MeFragment and EnterpriseFragment. WEB_TOKEN parameters take the stored token at the
 * time of each call.
 */
public class MeFragmentPresenter extends BasePresenter<MeFragmentContract.View, BaseBean> implements MeFragmentContract.Presenter {
    /**
     * Its getUserInfo maps the reply through ResultFilter and delivers it on the main thread; a
     * failure that is not a server error reaches onError as DefaultHttpSubscriber.NET_ERROR.
     */
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();

    @Override
    public void getCount() {
        MeFragmentContract.View view = getView();
        AppInteractor.getCount(UserManager.instance.getUserToken(), new RequestCallBack<MyCountInfo>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(MyCountInfo bean) {
                if (view != null) {
                    view.getCountSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getCountError(error);
                }
            }
        });
    }

    @Override
    public void getAccountInfoBytoken() {
        MeFragmentContract.View view = getView();
        // Like getCount, this sends the stored user token; nothing here checks it, so an empty
        // token is still sent.
        AppInteractor.getAccountInfoBytoken(UserManager.instance.getUserToken(), new RequestCallBack<UserInfo>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(UserInfo bean) {
                if (view != null) {
                    view.getAccountInfoBytokenSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getAccountInfoBytokenError(error);
                }
            }
        });
    }

    @Override
    public void getFaceIdToken(String phone) {
        MeFragmentContract.View view = getView();
        AppInteractor.getFaceIdToken(phone, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Unfiltered reply: only code 0 carries a token in data.
                if (view != null) {
                    // Example: code 0 with null data is still reported as an error, using the
                    // server's message.
                    if (bean.code == 0 && bean.data != null) {
                        // The whole BaseBean goes to the view, which has to read the token out of
                        // data itself.
                        view.getFaceIdTokenSucccess(bean);
                    } else {
                        view.getFaceIdTokenError(bean.message);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getFaceIdTokenError(error);
                }
            }
        });
    }

    @Override
    public void openFaceId(String bizToken) {
        MeFragmentContract.View view = getView();
        // bizToken is sent as given, with no check here for null or empty.
        AppInteractor.openFaceId(bizToken, UserManager.instance.getUserToken(), new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (view != null) {
                    // Unlike getFaceIdToken, this checks the code only: any non-zero code is shown
                    // as an error with the server's message, and data is not inspected.
                    if (bean.code == 0) {
                        view.openFaceIdSuccess(bean);
                    } else {
                        view.openFaceIdError(bean.message);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.openFaceIdError(error);
                }
            }
        });
    }

    @Override
    public void switchUserCompany() {
        MeFragmentContract.View view = getView();
        // Takes no user token argument, unlike getCount and openFaceId.
        AppInteractor.switchUserCompany(new RequestCallBack<ZhaopinBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ZhaopinBean bean) {
                if (view != null) {
                    view.switchUserCompanySuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.switchUserCompanyError(error);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        MeFragmentContract.View view = getView();
        // Same request as MainTabActivityPresenter.getUserInfo, with the results reported to this
        // page's view instead.
        interactor.getUserInfo(new RequestCallBack<ZhaopinBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ZhaopinBean bean) {
                if (view != null) {
                    view.getUserInfoSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getUserInfoError(error);
                }
            }
        });
    }
}
