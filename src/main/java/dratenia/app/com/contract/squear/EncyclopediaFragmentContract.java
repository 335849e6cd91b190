/*
 * Declares the encyclopedia home screen's requests for entry counts and banner ads, with a success
 * and an error callback on the View for each kind of result. getAdsSuccess hands back a type
 * string beside the list, the same kind of value that getBanner takes.
 */
package dratenia.app.com.contract.squear;

import java.util.List;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.square.BaikeEntryCount;
import dratenia.app.com.bean.square.BaikeGroupInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * 百科首页
 */
public interface EncyclopediaFragmentContract {
    interface View extends IView {
        void getGroupListSuccess(List<BaikeGroupInfo> baikeGroupInfos);
        void getGroupListError(String error);

        void getHomeEntryCountSuccess(BaikeEntryCount baikeEntryCount);
        void getHomeEntryCountError(String error);

        void getAdsSuccess(String type, List<Ads> list);
        void getAdsError(String error);
    }

    interface Presenter extends IPresenter<View> {
        void getHomeEntryCount();

        void getBanner(String type);
    }
}
