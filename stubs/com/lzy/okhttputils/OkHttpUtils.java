// Replaces okhttp-utils 1.x OkHttpUtils: holds one OkHttpClient with the timeouts and cookie store set on it.
package com.lzy.okhttputils;

import android.app.Application;
import android.content.Context;

import com.lzy.okhttputils.cookie.store.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static Application context;
    private static OkHttpUtils instance;
    private OkHttpClient client = new OkHttpClient();

    public static void init(Application app) {
        context = app;
    }

    /** The Application given to init. */
    public static Context getContext() {
        return context;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpUtils setConnectTimeout(int millis) {
        client = client.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpUtils setReadTimeOut(int millis) {
        client = client.newBuilder().readTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpUtils setWriteTimeOut(int millis) {
        client = client.newBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpUtils setCookieStore(PersistentCookieStore cookieStore) {
        client = client.newBuilder().cookieJar(cookieStore).build();
        return this;
    }
}
