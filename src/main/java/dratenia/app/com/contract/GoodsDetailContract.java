/*
 * Pairs a product detail screen with its presenter: getDetail takes an id, and the attached View
 * hears back through either a bean or an error message.
 */
package dratenia.app.com.contract;

import dratenia.app.com.bean.GoodDetailBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 商品详情
 */
public interface GoodsDetailContract {
    interface View extends IView {
        void getDetailSuccess(GoodDetailBean goodDetail);
        void getDetailError(String msg);
    }

    interface Presenter extends IPresenter<View> {
        void getDetail(String id);
    }
}
