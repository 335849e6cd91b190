/*
 * Binds each Ads item to one grid cell: the title goes into tv_title, the image view's height is
 * set from the width given at construction, and Glide then loads the item's image with the shared
 * request options from AppConfig.
 */
package dratenia.app.com.ui.adapter.square;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.AppConfig;
import dratenia.app.com.R;
import dratenia.app.com.bean.Ads;

/**
 * 百科首页三列广告格: picture and title of each ad.
 */
public class EncyclopediaTopAdapter extends BaseQuickAdapter<Ads, BaseViewHolder> {
    Context context;
    private int width;

    /**
     * width is in pixels and is only used to size the picture, so every cell of one adapter gets
     * the same height.
     */
    public EncyclopediaTopAdapter(int layoutResID, List<Ads> data, Context context, int width) {
        super(layoutResID, data);
        this.context = context;
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, Ads item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView img = (ImageView) helper.getView(R.id.iv_img);
        // Three cells share the screen width; the picture is as high as half its cell.
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // Integer division by 6; with a width of 1080 px the picture is 180 px high, and a width
        // of 1085 gives 180 too.
        lp.height = width / 6;
        img.setLayoutParams(lp);
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(item.getImg()).apply(AppConfig.ImageConfig.requestOptions).into(img);
    }
}
