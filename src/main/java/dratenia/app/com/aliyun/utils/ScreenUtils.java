package dratenia.app.com.aliyun.utils;

import android.content.Context;

import dratenia.app.com.util.AppUtils;

public class ScreenUtils {
    /**
     * Width of the default display in pixels.
     */
    public static int getWidth(Context context) {
        return AppUtils.getWidth(context);
    }
}
