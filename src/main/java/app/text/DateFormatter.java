/*
 * Turns a Date into text with a SimpleDateFormat pattern; a null date gives an empty string.
 */
package app.text;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Formats the dates of certificates. */
public class DateFormatter {
    // The pattern the dates are shown with (DateHelper's; encoded text).
    public static final String ZONE_PATTERN = DateHelper.ZONE_PATTERN;

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A formatter is built on every call, so no formatter state is shared between calls.
        return new SimpleDateFormat(pattern == null ? "" : pattern).format(date);
    }
}
