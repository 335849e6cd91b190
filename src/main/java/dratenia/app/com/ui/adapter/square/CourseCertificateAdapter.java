/*
 * Binds each certificate to a list cell. The picture is sized from the width given at
 * construction, the name is set, and the image loads with the same placeholder shown while loading
 * and on failure.
 */
package dratenia.app.com.ui.adapter.square;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.square.CouCertificate;

/**
 * Horizontal list of the certificates a course leads to: picture and name, three per screen
 * width.
 */
public class CourseCertificateAdapter extends BaseQuickAdapter<CouCertificate, BaseViewHolder> {
    /**
     * Context for image loading.
     */
    Context context;
    /**
     * Available width in pixels; each cell takes a third.
     */
    private int width;

    public CourseCertificateAdapter(int layoutResID, List data, Context context, int width) {
        super(layoutResID, data);
        this.context = context;
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouCertificate item) {
        // Integer math: for a width of 1080, w is 360 and the picture is 270 high.
        int w = width / 3;
        // Pictures keep a 4:3 ratio.
        helper.getView(R.id.iv_certificate).setLayoutParams(new LinearLayout.LayoutParams(w, w * 3 / 4));
        helper.setText(R.id.tv_certificate_name, item.getName());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_rectangle_min)
                .error(R.mipmap.default_rectangle_min);
        Glide.with(this.context).load(item.getImgUrl()).apply(options).into(((ImageView) helper.getView(R.id.iv_certificate)));
    }
}
