/*
 * Loads one goods item by id for its view. The view is read when the call starts, AppInteractor
 * fetches the detail, and the result or the error text goes back through getDetailSuccess or
 * getDetailError.
 */
package dratenia.app.com.presenter;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.GoodDetailBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.GoodsDetailContract;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.interactor.AppInteractor;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View, BaseBean> implements GoodsDetailContract.Presenter {

    @Override
    public void getDetail(String id) {
        GoodsDetailContract.View view = getView();
        AppInteractor.getGoodsDetail(id, new RequestCallBack<GoodDetailBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(GoodDetailBean bean) {
                // If no view was attached when the request began, the reply is dropped; a view
                // that detaches later still receives it.
                if (view != null) {
                    view.getDetailSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getDetailError(error);
                }
            }
        });
    }
}
