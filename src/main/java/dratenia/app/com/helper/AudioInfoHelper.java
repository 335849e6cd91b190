/*
 * Holds a shared least-recently-used cache of audio beans by key, access-ordered and trimmed to at
 * most 20 entries.
 */
package dratenia.app.com.helper;

import java.util.LinkedHashMap;
import java.util.Map;

import dratenia.app.com.bean.AudioBean;

public class AudioInfoHelper {
    public static final Map<String, AudioBean> cacheGroup = new LinkedHashMap<String, AudioBean>(10, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > 20;
        }
    };
}
