// Stands in for Megvii FaceID's FaceIdManager: no camera or liveness check; init takes any non-empty biz token and a detection after it succeeds with that token.
package com.megvii.meglive_sdk.sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.meglive_sdk.sdk.listener.FaceIdDetectListener;
import com.megvii.meglive_sdk.sdk.listener.FaceIdInitListener;

public class FaceIdManager {
    private static FaceIdManager sInstance;
    private static Context sApp;

    private FaceIdInitListener initListener;
    private FaceIdDetectListener detectListener;
    /** The token of the last init, null unless it succeeded. */
    private String bizToken;

    /** One manager per application. */
    public static synchronized FaceIdManager getInstance(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (sInstance == null || (app != null && app != sApp)) {
            sInstance = new FaceIdManager();
            sApp = app;
        }
        return sInstance;
    }

    public void setFaceIdInitListener(FaceIdInitListener listener) {
        initListener = listener;
    }

    public void setFaceIdDetectListener(FaceIdDetectListener listener) {
        detectListener = listener;
    }

    /** There is no detection screen to localise here. */
    public void setLanguage(Context context, String language) {
    }

    /** There is no FaceID server to reach here. */
    public void setHost(Context context, String host) {
    }

    public void init(String bizToken) {
        this.bizToken = TextUtils.isEmpty(bizToken) ? null : bizToken;
        if (initListener == null) return;
        if (this.bizToken != null) initListener.onSuccess();
        else initListener.onFailed(-1, "empty biz token");
    }

    public void startDetect() {
        if (detectListener == null) return;
        if (bizToken != null) detectListener.onSuccess(0, bizToken);
        else detectListener.onFailed(-1, "init has not succeeded");
    }
}
