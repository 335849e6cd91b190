/*
 * Wraps android.util.Log. Each message goes through String.valueOf, so a null message is logged as
 * the text null.
 */
package dratenia.app.com.util;

import android.util.Log;

/**
 * App log; the one-argument forms log under the tag "ZwLog".
 */
public class ZwLog {
    private static final String TAG = "ZwLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        // There is no tagged form for info; it always logs under TAG.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
