package dratenia.app.com.util;

import android.content.SharedPreferences;

import dratenia.app.com.AppContext;

/**
 * Static access to the same file as SpUtil, for values of any stored type.
 */
public class SPUtils {
    private static SharedPreferences prefs() {
        return SpUtil.prefs(AppContext.getAppContext());
    }

    /**
     * Booleans are stored as booleans, anything else as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value, or defaultValue when the key was never stored.
     */
    public static Object get(String key, Object defaultValue) {
        Object value = prefs().getAll().get(key);
        return value == null ? defaultValue : value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getV(String key, T defaultValue) {
        Object value = get(key, defaultValue);
        if (value instanceof String && defaultValue instanceof Integer) {
            value = Integer.valueOf((String) value);
        } else if (value instanceof String && defaultValue instanceof Long) {
            value = Long.valueOf((String) value);
        }
        return (T) value;
    }
}
