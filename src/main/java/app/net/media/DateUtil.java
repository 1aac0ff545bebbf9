/*
 * Formats a Date or an epoch-millisecond value as year-month-day text in the default locale; both
 * overloads go through one shared static SimpleDateFormat.
 */
package app.net.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    public static SimpleDateFormat plainFormat = new SimpleDateFormat(
            "", Locale.getDefault());

    public static String format(Date date) {
        return dateFormat.format(date);
    }


    public static String format(long date) {
        return dateFormat.format(date);
    }
}
