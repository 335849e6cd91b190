// Stands in for FlutterBoost's Utils: joins a page url and its params.
package com.idlefish.flutterboost;

import java.util.Map;

public class Utils {

    /** url?k=v&k2=v2 (with & when the url already has a query); the url alone without params. */
    public static String assembleUrl(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        return sb.toString();
    }
}
