/*
 * Renders the header of the live home list: a banner image taken from the "app_live_index" ad
 * list, plus a more button and a search button. Each bind requests ads only while the ad list is
 * empty, and isLoad blocks overlapping requests. The shared callback stores the ads and their
 * image URLs. It then loads the first image into bannerView through Glide with center crop and
 * rounded corners. Banner taps open the first ad's title and URL.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import dratenia.app.com.R;
import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.LiveHomeHeaderInfo;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.LiveHomeHeaderBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.activity.LiveRecommendActivity;
import dratenia.app.com.ui.activity.UnifiedSearchActivity;
import dratenia.app.com.util.AppUtils;

public class LiveHomeHeader extends BindViewHolder<LiveHomeHeaderBinding, LiveHomeHeaderInfo> implements View.OnClickListener {

    /**
     * This list and mBannerImages are filled side by side from the same results. Only index 0 is
     * ever displayed or opened.
     */
    private final List<Ads> mBannerAdsList = new ArrayList<>();
    private final List<String> mBannerImages = new ArrayList<>();
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    private boolean isLoad = false;

    /**
     * One callback instance serves every request. It clears isLoad on both success and error, so a
     * later bind can retry.
     */
    private final RequestCallBack<ListResultBean<Ads>> callBack = new RequestCallBack<ListResultBean<Ads>>() {
        @Override
        public void onSuccess(ListResultBean<Ads> result) {
            isLoad = false;
            List<Ads> lists = result.pageList;
            // A null or empty result leaves both lists empty, so the next bind requests ads again.
            if (lists != null && lists.size() > 0) {
                // Ads are appended, not replaced, and the banner always uses the entry at index 0.
                mBannerAdsList.addAll(lists);
                for (int i = 0; i < lists.size(); i++) {
                    mBannerImages.add(lists.get(i).getImg());
                }
                if (!mBannerImages.isEmpty()) {
                    // Glide shows the placeholder while loading, the fallback for a null URL, and
                    // the error image when loading fails.
                    Glide.with(context)
                            .load(mBannerImages.get(0))
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                    new RoundedCornersTransformation(GlideHelper.radius_8, 0,
                                            RoundedCornersTransformation.CornerType.ALL)))
                                    .placeholder(R.mipmap.default_rectangle_big)
                                    .fallback(R.mipmap.default_rectangle_big).error(R.mipmap.default_rectangle_big))
                            .into(bindView.bannerView);
                }
            }
        }

        @Override
        public void onError(String msg) {
            isLoad = false;
        }

        @Override
        public void beforeRequest() {

        }
    };

    public LiveHomeHeader(View view) {
        super(view);

        bindView.moreBtn.setOnClickListener(this);
        bindView.searchBtn.setOnClickListener(this);
        bindView.bannerView.setOnClickListener(this);
    }

    @Override
    public void bindViewHolder(LiveHomeHeaderInfo info, int pos) {
        // The ad list stays filled once ads load, so recycled binds make no new request.
        if (mBannerAdsList.isEmpty()) {
            request();
        }
    }

    private void request() {
        if (isLoad) {
            return;
        }
        isLoad = true;
        interactor.getAdvertiseList("app_live_index", callBack);
    }

    @Override
    public void onClick(View v) {
        // The banner branch checks the list first, because a tap can arrive before any ads have
        // loaded.
        if (v == bindView.moreBtn) {
            // 跳转到直播推荐页
            LiveRecommendActivity.start(context);
        } else if (v == bindView.searchBtn) {
            // 跳转到搜索
            UnifiedSearchActivity.start(context, 1);
        } else if (v == bindView.bannerView) {
            // banner 跳转
            if (!mBannerAdsList.isEmpty()) {
                AppUtils.bannerJump(context, mBannerAdsList.get(0).getTitle(), mBannerAdsList.get(0).getUrl());
            }
        }
    }
}
