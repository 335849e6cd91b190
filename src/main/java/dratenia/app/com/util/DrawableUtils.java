package dratenia.app.com.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableUtils {
    /**
     * With bounds set, ready for setCompoundDrawables.
     */
    public static Drawable getDrawable(Context context, int id) {
        return AppUtils.getDrawable(context, id);
    }
}
