package dratenia.app.com.util;

import android.content.Context;
import android.content.SharedPreferences;

import dratenia.app.com.AppContext;

/**
 * The app's stored values (token, user fields, flags) in one SharedPreferences file, which SPUtils
 * reads and writes too. A missing string reads as "", a missing number as 0, a missing flag as
 * false.
 */
public class SpUtil {
    private static final String FILE = "zhiwang";
    private final Context context;

    /**
     * Holders such as RetrofitManager and UserManager outlive their Application under the tests
     * (each test has a new one), so an AppContext is read through the current one at each call.
     */
    public SpUtil(Context context) {
        this.context = context.getApplicationContext() instanceof AppContext ? null : context;
    }

    private SharedPreferences sp() {
        return prefs(context != null ? context : AppContext.getAppContext());
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        return sp().getString(key, "");
    }

    /**
     * userType is stored as a number but blanked as "" at logout, so a stored string reads as its
     * number, or 0 when it is none.
     */
    public int getIntegerValue(String key) {
        Object value = sp().getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolValue(String key) {
        return sp().getBoolean(key, false);
    }

    public void setValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
