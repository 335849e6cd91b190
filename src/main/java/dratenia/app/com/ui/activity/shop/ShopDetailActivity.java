/*
 * Shows one shop item's detail page. initView reads the item id from the launching Intent, sets up
 * a square image banner and the WebView, then asks the presenter for the item's detail. The
 * presenter answers through getDetailSuccess, which fills the banner, name, price, stock and the
 * HTML description, and keeps the bean so the buy button can open the order page with its id. The
 * list mBannerImages is shared by the setup code, the success callback and the banner click
 * handler, which opens the tapped image in BigImageActivity.
 */
package dratenia.app.com.ui.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.GoodDetailBean;
import dratenia.app.com.contract.GoodsDetailContract;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.presenter.GoodsDetailPresenter;
import dratenia.app.com.ui.BaseActivity2;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.GlideImageLoader;
import dratenia.app.com.util.UiUtils;
import dratenia.youth.banner.Banner;
import dratenia.youth.banner.listener.OnBannerListener;

/**
 * Acts as the view side of the goods-detail contract: the presenter made in createPresenter
 * reports back through getDetailSuccess or getDetailError.
 */
public class ShopDetailActivity extends BaseActivity2 implements GoodsDetailContract.View {


    @BindView(R.id.tv_back1)
    TextView tvBack1;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.banner)
    Banner banner;

    private GoodsDetailPresenter goodsDetailPresenter;
    @BindView(R.id.goods_desc)
    TextView goodsDesc;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_common_buy)
    TextView btnCommonBuy;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    /**
     * Screen width in pixels from AppUtils, used as the banner's height so the banner is square.
     */
    private int width;


    /**
     * Last detail delivered by the presenter; it stays null until the first success, and the buy
     * click does nothing while it is null.
     */
    private GoodDetailBean goodDetail;
    /**
     * Item id from the launching Intent's "id" extra, passed unchanged to the presenter, so a
     * missing extra sends null.
     */
    private String id;
    /**
     * Image URLs for the banner; the banner is handed this same list, which starts empty and is
     * refilled on each successful load.
     */
    private List<String> mBannerImages;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_detail;
    }

    @Override
    public IPresenter createPresenter() {
        // Kept in a field as well as returned so initData can call getDetail on the concrete
        // presenter type.
        goodsDetailPresenter = new GoodsDetailPresenter();
        return goodsDetailPresenter;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        mBannerImages = new ArrayList<>();
        width = AppUtils.getWidth(this);
        // Height equals width, so on a 1080-px-wide screen the banner is 1080 by 1080 px, placed
        // 15 dp below the view above it.
        LinearLayout.LayoutParams club = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        club.setMargins(0, UiUtils.dip2px(15), 0, 0);
        banner.setLayoutParams(club);
        banner.isAutoPlay(false);
        //设置轮播样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setPageMargin(UiUtils.dip2px(20));
        banner.setImages(mBannerImages);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The list is empty until the detail loads, so this guard keeps get(position) from
                // running on an empty list.
                if (mBannerImages.size() > 0) {
                    Intent intent = new Intent(ShopDetailActivity.this, BigImageActivity.class);
                    intent.putExtra("image", mBannerImages.get(position));
                    startActivity(intent);
                }

            }
        });
        // The banner starts with no images here; getDetailSuccess sets the images and calls
        // start() again once data arrives.
        banner.start();

        // JavaScript is on and network images are not blocked so the description HTML renders with
        // its scripts and remote pictures; zoom is off, matching the user-scalable=no viewport
        // written by getHtmlData.
        WebSettings webSettings = webView.getSettings();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // 允许混合加载 http 与 https 内容
        if (currentapiVersion >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // Runs last so every view is configured before the request whose reply fills them.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires onViewClicked to the back and buy
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the id read in initView; the reply comes back through getDetailSuccess or
        // getDetailError.
        goodsDetailPresenter.getDetail(id);
    }

    /**
     * Wraps a description fragment into a full page: the viewport meta fits it to the device
     * width, and the style makes each image span the full width with proportional height and
     * removes default margins. For a body of "<p>Hi</p>" the result is head + "<p>Hi</p>" + end,
     * where end adds a white full stop before closing the tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head><body>";
        String end = "<font color=#fff>。</font></body></html>";
        return head + bodyHTML + end;
    }


    @Override
    public void getDetailSuccess(GoodDetailBean goodDetail) {
        this.goodDetail = goodDetail;

        // Only a non-empty attachment list replaces the banner images; otherwise the banner keeps
        // what it showed before.
        boolean bannerFlag = goodDetail != null & (goodDetail.getInfo().getAttachmentEntityList().size() > 0);
        if (bannerFlag) {
            // Cleared first so a repeated success replaces the previous URLs instead of appending
            // to them.
            mBannerImages.clear();
            for (int i = 0; i < goodDetail.getInfo().getAttachmentEntityList().size(); i++) {
                mBannerImages.add(goodDetail.getInfo().getAttachmentEntityList().get(i).getUrl());
                Log.e("详情banner", goodDetail.getInfo().getAttachmentEntityList().get(i).getUrl());
            }
            banner.setImages(mBannerImages);

            // start() is called again so the banner rebuilds its pages from the refreshed list.
            banner.start();
        }

        goodsDesc.setText(goodDetail.getInfo().getName());
        // Concatenating with an empty string turns the price into text, so a price of 25 displays
        // as "25".
        tvGoodsPrice.setText("" + goodDetail.getInfo().getRetailPrice());
        // The stock count follows a fixed label, so a count of 30 shows as "库存 30".
        tvStock.setText("库存 " + goodDetail.getInfo().getGoodsNumber());
        // With a null base URL the wrapped HTML is loaded directly as page data, decoded as UTF-8.
        webView.loadDataWithBaseURL(null, getHtmlData(goodDetail.getInfo().getGoodsDesc()), "text/html", "utf-8", null);

    }

    @Override
    public void getDetailError(String msg) {
    }

    @OnClick({R.id.tv_back1, R.id.btn_common_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back1:
                finish();

                break;
            case R.id.btn_common_buy:
                // Taps before the detail has loaded are ignored, since the order page needs the
                // item id from it.
                if (goodDetail == null) {
                    break;
                }
                // The order page opens through PageRouter with the item id and a type of 1 as its
                // parameters.
                Map<String, Object> map = new HashMap<>();
                map.put("id", goodDetail.getInfo().getId());
                map.put("type", 1);
                PageRouter.openPageByUrl(ShopDetailActivity.this, "FLUTTER://CommitOrderPage", map);

                break;
        }
    }
}
