/*
 * Binds the audio home header: filter and search buttons plus one banner. On the first bind it
 * requests the "app_audio_index" ad list. When that succeeds, the first ad's image is loaded into
 * the banner, and tapping the banner opens the first ad's title and URL. Ads are cached per
 * holder, so a rebind after a successful load makes no new request.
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
import dratenia.app.com.bean.AudioHeaderInfo;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.AudioHeaderSearchBinding;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.activity.AudioFitterActivity;
import dratenia.app.com.ui.activity.UnifiedSearchActivity;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.UiUtils;

public class AudioHeaderSearchItem extends BindViewHolder<AudioHeaderSearchBinding, AudioHeaderInfo> implements View.OnClickListener {
    /**
     * Kept in step with mBannerAdsList, one image per ad; only index 0 is displayed.
     */
    private final List<String> mBannerImages = new ArrayList<>();
    private final List<Ads> mBannerAdsList = new ArrayList<>();
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    /**
     * 8 dp converted to pixels, used as the banner's corner radius.
     */
    private final int radius = UiUtils.dip2px(8);
    /**
     * True while a request is in flight, which stops overlapping requests. It is cleared on
     * success and on error, so a later bind can retry.
     */
    private boolean isLoad = false;

    public AudioHeaderSearchItem(View itemView) {
        super(itemView);
        bindView.fitterBtn.setOnClickListener(this);
        bindView.bannerView.setOnClickListener(this);
        bindView.searchBtn.setOnClickListener(this);
    }

    @Override
    public void bindViewHolder(AudioHeaderInfo data, int position) {
        // A success with an empty pageList leaves the list empty, so the next bind requests again.
        if (mBannerAdsList.isEmpty()) {
            request();
        }
    }

    private void request() {
        if (isLoad) return;
        isLoad = true;
        interactor.getAdvertiseList("app_audio_index", callBack);
    }

    private final RequestCallBack<ListResultBean<Ads>> callBack = new RequestCallBack<ListResultBean<Ads>>() {
        @Override
        public void beforeRequest() {

        }

        @Override
        public void onSuccess(ListResultBean<Ads> bean) {
            isLoad = false;
            List<Ads> pageList = bean.pageList;
            boolean b = pageList != null && pageList.size() > 0;
            if (b) {
                // Appending is safe from duplicates only because request is issued while the list
                // is still empty.
                mBannerAdsList.addAll(pageList);
                for (int i = 0; i < pageList.size(); i++) {
                    mBannerImages.add(pageList.get(i).getImg());
                }

                if (!mBannerImages.isEmpty()) {
                    // Center-crops and then rounds all corners. The same default image serves as
                    // the placeholder, the fallback for a null URL and the error image.
                    Glide.with(context).load(mBannerImages.get(0))
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.default_rectangle_big).fallback(R.mipmap.default_rectangle_big)
                                    .error(R.mipmap.default_rectangle_big)).into(bindView.bannerView);
                }
            }
        }

        @Override
        public void onError(String msg) {
            isLoad = false;
        }
    };

    @Override
    public void onClick(View view) {
        if (view == bindView.fitterBtn){
            AudioFitterActivity.start(context);
        }else if (view == bindView.bannerView){
            // A tap before any ad has loaded does nothing.
            if (!mBannerAdsList.isEmpty()){
                AppUtils.bannerJump(context, mBannerAdsList.get(0).getTitle(), mBannerAdsList.get(0).getUrl());
            }
        }else if (view == bindView.searchBtn){
            UnifiedSearchActivity.start(context);
        }
    }
}
