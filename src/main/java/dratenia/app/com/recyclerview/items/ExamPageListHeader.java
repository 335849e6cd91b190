/*
 * Shows an ad banner at the top of the exam list and fetches its images from the "app_exam_banner"
 * advertise list. The constructor configures the banner once around the mBannerImages list.
 * bindViewHolder triggers a fetch only while that list is still empty, and the isLoad flag stops a
 * second request from starting while one is in flight. A successful non-empty response replaces
 * the ads and image URLs and restarts the banner. An empty or null list leaves everything
 * unchanged, so the next bind tries again.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.ExamPageListHeaderBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.fragment.ExamInfoPage;
import dratenia.app.com.util.GlideImageLoader;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.UiUtils;
import dratenia.youth.banner.Banner;
import dratenia.youth.banner.listener.OnBannerListener;

public class ExamPageListHeader extends BindViewHolder<ExamPageListHeaderBinding, ExamInfoPage.ExamListHeaderInfo>{
    private final List<String> mBannerImages = new ArrayList<>();
    private final List<Ads> mBannerAdsList = new ArrayList<>();
    /**
     * True from the start of a request until either callback fires; both callbacks reset it so
     * later binds can retry.
     */
    private boolean isLoad = false;

    public ExamPageListHeader(View itemView) {
        super(itemView);
        Banner mBanner = bindView.banner;
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());
        // The banner starts with the still-empty image list; the real images arrive after the
        // fetch.
        mBanner.setImages(mBannerImages);
        mBanner.setPageMargin(UiUtils.dip2px(20));
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        mBanner.start();
    }

    @Override
    public void bindViewHolder(ExamInfoPage.ExamListHeaderInfo header, int position) {
        // Once images are present, rebinding skips the network call.
        if (LengthUtils.isEmpty(mBannerImages)) {
            loadBanner();
        }
    }
    private void loadBanner() {
        if(isLoad){
            return;
        }
        isLoad = true;
        AppInteractor.getAdvertiseList("app_exam_banner", new RequestCallBack<ListResultBean<Ads>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<Ads> result) {
                isLoad = false;

                List<Ads> pageList = result.pageList;
                if (pageList != null && pageList.size() > 0) {
                    //load banner images
                    mBannerAdsList.clear();
                    mBannerAdsList.addAll(pageList);

                    mBannerImages.clear();
                    for (int i = 0; i < pageList.size(); i++) {
                        // Each image URL sits at the same index as its ad in mBannerAdsList.
                        mBannerImages.add(pageList.get(i).getImg());
                    }

                    // The image list is handed over again and start() is called, so the banner
                    // rebuilds with the new pages.
                    bindView.banner.setImages(mBannerImages);
                    bindView.banner.start();
                }
            }

            @Override
            public void onError(String msg) {
                isLoad = false;
            }
        });
    }
}
