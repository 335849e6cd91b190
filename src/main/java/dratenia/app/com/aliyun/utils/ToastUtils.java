/*
 * Posts toasts to the main looper so callers on any thread can show them. Null or empty messages
 * are skipped.
 */
package dratenia.app.com.aliyun.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import dratenia.app.com.AppContext;

public class ToastUtils {
    private static Handler ui = new Handler(Looper.getMainLooper());


    public static void show(String message) {
        if (!TextUtils.isEmpty(message))
            ui.post(() -> Toast.makeText(AppContext.sContext, message, Toast.LENGTH_SHORT).show());
    }

    public static void show(int id) {
        // The resource id is resolved only when the post runs, on the main thread.
        ui.post(() -> Toast.makeText(AppContext.sContext, AppContext.getAppContext().getResources().getString(id), Toast.LENGTH_SHORT).show());
    }
}
