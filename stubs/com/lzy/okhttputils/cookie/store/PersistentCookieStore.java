// Replaces okhttp-utils 1.x PersistentCookieStore: only the type the app hands to OkHttpUtils.setCookieStore, which keeps no client to store cookies for.
package com.lzy.okhttputils.cookie.store;

public class PersistentCookieStore {
}
