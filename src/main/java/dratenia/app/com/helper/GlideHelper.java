/*
 * Loads image URLs into ImageViews through Glide, each variant using the same placeholder resource
 * while loading, for a null URL and on error. The variants differ only in the bitmap
 * transformation: center-crop plus rounded corners, none, or circle crop.
 */
package dratenia.app.com.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import dratenia.app.com.util.UiUtils;

public class GlideHelper {

    /**
     * Eight density-independent pixels converted to pixels once at class load, for use as a corner
     * radius.
     */
    public final static int radius_8 = UiUtils.dip2px(8);

    public static void loadImage(Context context, ImageView imageView, String url,
                                 int radius, int placeholderImg) {
        // Center-crop runs before rounding so the corners are cut on the final cropped bitmap;
        // radius is in pixels and margin 0 rounds right at the edge.
        MultiTransformation<Bitmap> multiTransformation =
                new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation);
        requestOptions = requestOptions.placeholder(placeholderImg)
                .fallback(placeholderImg)
                .error(placeholderImg);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderImg) {
        // noTransformation keeps Glide from applying any scaling transform, so the ImageView's own
        // scale type decides the fit.
        RequestOptions requestOptions = RequestOptions.noTransformation();
        requestOptions = requestOptions.placeholder(placeholderImg)
                .fallback(placeholderImg)
                .error(placeholderImg);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url,
                                       int placeholderImg) {
        // Circle crop of the loaded bitmap, with no separate center-crop step.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        requestOptions = requestOptions.placeholder(placeholderImg)
                .fallback(placeholderImg)
                .error(placeholderImg);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

}
