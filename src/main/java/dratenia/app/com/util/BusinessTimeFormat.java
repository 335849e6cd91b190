/*
 * Formats a live session's time span from start and end given in seconds since the epoch.
 */
package dratenia.app.com.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessTimeFormat {
    private static final SimpleDateFormat format1 = new SimpleDateFormat("MM-dd HH:mm");
    private static final SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");

    /**
     * Seconds are multiplied by 1000 for Date; the start shows month, day and time, the end only
     * its time.
     */
    public static String showLivePlayTime(long start, long end){
        return format1.format(new Date(start * 1000)) + "-" + format2.format(new Date(end * 1000));
    }
}
