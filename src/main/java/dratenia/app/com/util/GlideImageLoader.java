package dratenia.app.com.util;

import android.content.Context;
import android.widget.ImageView;

import dratenia.app.com.helper.GlideHelper;
import dratenia.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: each page's image url goes through GlideHelper, with no placeholder.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideHelper.loadImage(context, imageView, (String) path, 0);
    }
}
