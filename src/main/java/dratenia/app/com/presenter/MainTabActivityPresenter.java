/*
 * Serves the main tab screen with two independent requests: the user's recruitment profile,
 * fetched through a HomePageFragmentInteractor, and a version check through AppInteractor. Each
 * reports to its view through a matching success or error method. The two may complete in either
 * order.
 */
package dratenia.app.com.presenter;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.VersionBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.MainTabActivityContract;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.interactor.HomePageFragmentInteractor;

/**
 * The view is captured when each request starts; results are dropped only if none was attached.
 */
public class MainTabActivityPresenter extends BasePresenter<MainTabActivityContract.View, BaseBean> implements MainTabActivityContract.Presenter {
    /**
     * Its getUserInfo maps the reply through ResultFilter and delivers it on the main thread. A
     * server error reaches onError with the server's message, and any other failure arrives as
     * DefaultHttpSubscriber's common network text.
     */
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();

    @Override
    public void getUserInfo() {
        MainTabActivityContract.View view = getView();
        interactor.getUserInfo(new RequestCallBack<ZhaopinBean>() {
            // DefaultHttpSubscriber calls this when the subscription starts; it is left empty, so
            // no loading indicator is shown for this request.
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

    @Override
    public void checkVersion() {
        MainTabActivityContract.View view = getView();
        AppInteractor.checkVersion(new RequestCallBack<VersionBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(VersionBean bean) {
                if (view != null) {
                    view.checkVersionSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.checkVersionError(error);
                }
            }
        });
    }
}
