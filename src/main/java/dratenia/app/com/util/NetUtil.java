/*
 * Network check against the application context, so callers need no Context.
 */
package dratenia.app.com.util;

import dratenia.app.com.AppContext;

public class NetUtil {
    public static boolean isNetworkAvailable() {
        return AppUtils.checkNet(AppContext.getAppContext());
    }
}
