package dratenia.app.com.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class Utils {
    /**
     * The installed versionName (e.g. "1.0.0"), the form the server's version numbers take.
     */
    public static String getVersionCode(Context context) {
        return AppUtils.getPackageInfo(context).versionName;
    }

    /**
     * Counts of 10000 and more in 万 with one decimal: 8520 gives "8520", 12345 gives "1.2万".
     */
    public static String showNumberFormat(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(Locale.US, "%.1f万", number / 10000f);
    }

    /**
     * PNG bytes of the bitmap; needRecycle frees the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    public static int dip2px(Context context, int dpValue) {
        return AppUtils.dip2px(context, dpValue);
    }
}
