// Replaces LuckSiege PictureSelector tools ScreenUtils (renamed package): the status bar height.
package dratenia.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    /** The system's status_bar_height in pixels, 0 when the system has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
