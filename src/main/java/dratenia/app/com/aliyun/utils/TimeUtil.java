package dratenia.app.com.aliyun.utils;

import java.util.Locale;

public class TimeUtil {
    /**
     * Seconds as minutes and seconds, "mm:ss": 330 gives "05:30", 4503 gives "75:03".
     */
    public static String minuteToSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
