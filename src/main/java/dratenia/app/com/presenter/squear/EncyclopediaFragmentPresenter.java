/*
 * Feeds the encyclopedia page two things: the entry counts for its home part and an ad list for a
 * given slot type. Both calls go through AppInteractor and read the view once at the start. They
 * report success or error to that view only if one was attached.
 */
package dratenia.app.com.presenter.squear;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.square.BaikeEntryCount;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.contract.squear.EncyclopediaFragmentContract;
import dratenia.app.com.interactor.AppInteractor;

public class EncyclopediaFragmentPresenter extends BasePresenter<EncyclopediaFragmentContract.View, BaseBean> implements EncyclopediaFragmentContract.Presenter {

    @Override
    public void getHomeEntryCount() {
        EncyclopediaFragmentContract.View view = getView();
        AppInteractor.getHomeEntryCount(new RequestCallBack<BaikeEntryCount>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaikeEntryCount bean) {
                if (view != null) {
                    view.getHomeEntryCountSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getHomeEntryCountError(error);
                }
            }
        });
    }

    @Override
    public void getBanner(String type) {
        EncyclopediaFragmentContract.View view = getView();
        // type goes back with the ads so the view knows which slot they fill.
        AppInteractor.getAdvertiseList(type, new RequestCallBack<ListResultBean<Ads>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<Ads> bean) {
                if (view != null) {
                    // Only pageList is passed on, so the rest of the ListResultBean is dropped
                    // here.
                    view.getAdsSuccess(type, bean.pageList);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    // The error callback carries no type, so with several getBanner calls running
                    // the view cannot tell which slot failed.
                    view.getAdsError(error);
                }
            }
        });
    }
}
