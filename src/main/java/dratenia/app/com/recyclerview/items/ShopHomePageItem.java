/*
 * A grid card for one goods item showing a cover image, name and price. The click listener is set
 * once in the constructor but reads the bean field that each bind overwrites, so a recycled card
 * always acts on the goods it currently shows. A goods item whose isOnSale is 0 only produces a
 * toast; any other value opens the native detail page with the goods id.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import dratenia.app.com.AppConfig;
import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.GoodsInfoBean;
import dratenia.app.com.databinding.ShopHomePageItemBinding;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.util.UiUtils;

public class ShopHomePageItem extends BindViewHolder<ShopHomePageItemBinding, GoodsInfoBean> {

    /**
     * Corner radius of 8dp converted to pixels once per holder.
     */
    private int radius = UiUtils.dip2px(8);
    private GoodsInfoBean bean;


    public ShopHomePageItem(View itemView) {
        super(itemView);
        // Routes with a map holding only "id"; the message for an off-sale item comes from a fixed
        // string.
        itemView.setOnClickListener(v -> {
            if(bean.isOnSale==0){
                ToastUtils.show("商品已下架");
            }else{
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.id);
                PageRouter.openPageByUrl(context, "NATIVE://GoodsDetailPage", map);
            }
        });
    }
    @Override
    public void bindViewHolder(GoodsInfoBean data, int position) {
        bean = data;

        // Center crop is applied before rounding, and only the top corners are rounded with no
        // margin, so the image fills the top of the card; the default course icon covers the load,
        // null-URL and error cases.
        Glide.with(context)
                .load(data.listPicUrl)
                .apply(AppConfig.ImageConfig.requestOptions)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP)))
                        .placeholder(R.drawable.def_course_icon)
                        .fallback(R.drawable.def_course_icon)
                        .error(R.drawable.def_course_icon))
                .into(bindView.cover);


        bindView.title.setText(data.name);

        // The price shown depends on type: 1 uses retailPrice, 2 uses groupPrice, any other value
        // uses haggleMinPrice; for type 2 with a groupPrice of 19.9 the text is "¥19.9".
        bindView.cost.setText("¥"+(data.type==1?data.retailPrice:(data.type==2?data.groupPrice:data.haggleMinPrice)));

    }

}
