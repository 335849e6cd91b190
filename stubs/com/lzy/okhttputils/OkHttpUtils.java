// Replaces okhttp-utils 1.x OkHttpUtils: only the setup calls the app makes; its requests all go through RetrofitManager's client, so nothing here is kept.
package com.lzy.okhttputils;

import android.app.Application;

import com.lzy.okhttputils.cookie.store.PersistentCookieStore;

public class OkHttpUtils {
    private static OkHttpUtils instance;

    public static void init(Application app) {
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpUtils setConnectTimeout(int millis) {
        return this;
    }

    public OkHttpUtils setReadTimeOut(int millis) {
        return this;
    }

    public OkHttpUtils setWriteTimeOut(int millis) {
        return this;
    }

    public OkHttpUtils setCookieStore(PersistentCookieStore cookieStore) {
        return this;
    }
}
