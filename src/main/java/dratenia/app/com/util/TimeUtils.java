package dratenia.app.com.util;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * The calendar day of the date in the local time zone as yyyyMMdd (e.g. 20240305), so two
     * dates give the same number exactly when they fall on the same day.
     */
    public static int getDayFromDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }
}
