/*
 * Shows the home page ad banner, loaded from the "app_index_banner" advertise list, and routes
 * taps through AppUtils.bannerJump. The banner is configured once in the constructor.
 * bindViewHolder calls request() only while no ads are held, and isLoad blocks overlapping
 * requests. On a non-empty result, the shared callBack field refills mBannerAdsList and
 * mBannerImages in the same order and restarts the banner. On an error or an empty list it only
 * clears isLoad, so the next bind retries.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.HomeBannerBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.HomePageBannerBinding;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.GlideImageLoader;
import dratenia.app.com.util.UiUtils;
import dratenia.youth.banner.Banner;
import dratenia.youth.banner.listener.OnBannerListener;

public class HomeBannerItem extends BindViewHolder<HomePageBannerBinding, HomeBannerBean> {
    private final List<String> mBannerImages = new ArrayList<>();
    /**
     * Kept index-aligned with mBannerImages, so a banner position maps to its ad's title and URL.
     */
    private final List<Ads> mBannerAdsList = new ArrayList<>();
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    private boolean isLoad = false;

    public HomeBannerItem(View itemView) {
        super(itemView);

        Banner mBanner = bindView.banner;
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setPageMargin(UiUtils.dip2px(20));
        mBanner.setImages(mBannerImages);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks index into mBannerAdsList, so they rely on the banner pages matching that
                // list.
                AppUtils.bannerJump(context, mBannerAdsList.get(position).getTitle(), mBannerAdsList.get(position).getUrl());
            }
        });

        mBanner.start();
    }

    @Override
    public void bindViewHolder(HomeBannerBean model, int position) {
        // Checks the ad list rather than the image list; both are filled together on success.
        if (mBannerAdsList.isEmpty()) {
            // 广告语
            request();
        }
    }

    private void request() {
        if(isLoad){
            return;
        }
        isLoad = true;
        interactor.getAdvertiseList("app_index_banner", callBack);
    }

    /**
     * One callback instance per holder. It is created with the other field initializers before the
     * constructor body runs, so it exists before request() can be called.
     */
    private final RequestCallBack<ListResultBean<Ads>> callBack = new RequestCallBack<ListResultBean<Ads>>() {
        @Override
        public void onSuccess(ListResultBean<Ads> result) {
            // Cleared first, so a response with an empty list still allows a later retry.
            isLoad = false;
            List<Ads> pageList = result.pageList;
            if (pageList != null && pageList.size() > 0) {
                //load banner images
                mBannerAdsList.clear();
                mBannerAdsList.addAll(pageList);

                mBannerImages.clear();
                for (int i = 0; i < pageList.size(); i++) {
                    mBannerImages.add(pageList.get(i).getImg());
                }

                bindView.banner.setImages(mBannerImages);
                bindView.banner.start();
            }
        }

        @Override
        public void beforeRequest() {

        }

        @Override
        public void onError(String msg) {
            isLoad = false;
        }
    };
}
