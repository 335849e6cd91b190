/*
 * A recycler header row that shows a carousel of advertising images and two buttons that open the
 * full shop list and the user's order page. The constructor configures the banner and wires the
 * buttons; each bind fetches the ad list under the key "app_mall_banner" through AppInteractor,
 * but only while no images are held. The isLoad flag stops repeated binds from starting
 * overlapping requests. A successful reply refills the ad and image lists together and restarts
 * the carousel. The bound HeaderInfo is not read.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dratenia.app.com.PageRouter;
import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.ShopHomePageHeaderBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.fragment.ShopHomePage;
import dratenia.app.com.util.GlideImageLoader;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.UiUtils;
import dratenia.youth.banner.Banner;

public class ShopHomePageHeader extends BindViewHolder<ShopHomePageHeaderBinding, ShopHomePage.HeaderInfo> implements View.OnClickListener {

    /**
     * True only while an advertise request is in flight; both callbacks reset it, so a failed or
     * empty reply lets a later bind try again.
     */
    private boolean isLoad;
    /**
     * Image URLs shown by the banner, kept index-aligned with mBannerAdsList so carousel position
     * i matches ad i.
     */
    private final List<String> mBannerImages = new ArrayList<>();
    private final List<Ads> mBannerAdsList = new ArrayList<>();

    /**
     * Setup runs once per holder: style 1, Glide as the image loader, a 20dp page margin and the
     * initially empty image list; both buttons report to onClick.
     */
    public ShopHomePageHeader(View itemView) {
        super(itemView);
        isLoad = false;

        Banner banner = bindView.banner;
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setPageMargin(UiUtils.dip2px(20));
        banner.setImages(mBannerImages);
        banner.setOnBannerListener(position -> {
        });

        bindView.allShop.setOnClickListener(this);
        bindView.myShop.setOnClickListener(this);
    }

    @Override
    public void bindViewHolder(ShopHomePage.HeaderInfo info, int position) {
        // Once images are present, rebinding while scrolling does not fetch again; an empty list
        // means the last load failed or returned nothing.
        if(LengthUtils.isEmpty(mBannerImages)) loadBanner();
    }

    private void loadBanner() {
        if (isLoad) {
            return;
        }
        isLoad = true;
        AppInteractor.getAdvertiseList("app_mall_banner", new RequestCallBack<ListResultBean<Ads>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<Ads> bean) {
                ShopHomePageHeader.this.isLoad = false;
                // A null or empty pageList leaves both lists and the carousel as they were.
                if (bean.pageList != null && bean.pageList.size() > 0) {
                    mBannerAdsList.clear();
                    mBannerAdsList.addAll(bean.pageList);

                    mBannerImages.clear();
                    for (int i = 0; i < bean.pageList.size(); i++) {
                        mBannerImages.add(bean.pageList.get(i).getImg());
                    }
                    // The refreshed URLs are handed to the banner and start() makes it display
                    // them.
                    bindView.banner.setImages(mBannerImages);
                    bindView.banner.start();

                }
            }

            @Override
            public void onError(String msg) {
                ShopHomePageHeader.this.isLoad = false;
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Matched by view identity against the two bound buttons.
        if(view == bindView.allShop){
            PageRouter.openPageByUrl(context,"FLUTTER://ShopAllPage");
        }else if(view == bindView.myShop){
            PageRouter.openPageByUrl(context,"FLUTTER://UserOrderPage", new HashMap<>());
        }
    }
}
