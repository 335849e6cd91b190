/*
 * A null or zero-length string is empty; whitespace counts as text.
 */
package dratenia.app.com.util;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return LengthUtils.isEmpty(text);
    }
}
