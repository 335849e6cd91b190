// Replaces LuckSiege PictureSelector tools DateUtils (renamed package): duration and date-string helpers.
package dratenia.luck.picture.lib.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Milliseconds as "mm:ss", minutes not wrapped at an hour: 125400 gives "02:05". */
    public static String timeParse(long duration) {
        long seconds = Math.max(0, duration) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "yyyy-MM-dd HH:mm:ss" as epoch milliseconds; 0 when the text doesn't parse. */
    public static long getStringToLong(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The date as whole epoch seconds, in decimal. */
    public static String getSecondTimestampTwo(Date date) {
        return String.valueOf(date.getTime() / 1000);
    }
}
