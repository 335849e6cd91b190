package dratenia.app.com.util;

import android.content.res.Resources;

/**
 * Context-free unit helpers.
 */
public class UiUtils {
    /**
     * dp to px at the system density, rounded like AppUtils.dip2px: 8dp at density 2.75 is 22.
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
