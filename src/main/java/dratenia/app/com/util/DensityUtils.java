/*
 * Converts dp to pixels by delegating to AppUtils.dip2px.
 */
package dratenia.app.com.util;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dpValue) {
        return AppUtils.dip2px(context, dpValue);
    }
}
