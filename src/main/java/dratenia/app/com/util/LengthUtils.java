/*
 * Each isNotEmpty is the negation of its isEmpty, so null text or a null collection is never "not
 * empty".
 */
package dratenia.app.com.util;

import android.text.TextUtils;

import java.util.Collection;

/**
 * Null counts as empty.
 */
public class LengthUtils {
    /**
     * Whitespace is not empty: " " has length 1.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
