package dratenia.app.com.widget;

import android.content.Context;

import dratenia.app.com.aliyun.utils.ToastUtils;

/**
 * Toast of BaseActivity; shown through ToastUtils, so it may be called from any thread.
 */
public class ToastCustom {
    private static final ToastCustom instance = new ToastCustom();

    public static ToastCustom getInstance(Context context) {
        return instance;
    }

    public void show(String msg, int duration) {
        ToastUtils.show(msg);
    }
}
