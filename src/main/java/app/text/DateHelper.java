/*
 * Parses date strings against a fixed list of patterns and formats dates, with every call using
 * the shared static locale. parseDateWithPatterns tries parseDate leniently with each entry of the
 * given array, keeps the patterns that succeed alongside their dates in parallel vectors, and lets
 * findMatchingDate pick one by comparing lengths. If no pattern parses, it throws
 * ProtocolException2 with code 202. An instance wraps a Calendar fixed at construction, which
 * formatWithTimeZone and toString render.
 */
package app.text;

import nts.StringDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class DateHelper {

	// Patterns
	public static final String DEFAULT_PATTERN = StringDecoder.xorDecode(
			"",
			0,19,1);
	public static final String EMPTY_PATTERN = StringDecoder.xorDecode(
			"",
			19,24,24);		
	public static final String ISO_PATTERN = StringDecoder.xorDecode(
			"",
			43,26,72);

	public static final String TIME_PATTERN = StringDecoder.xorDecode(
			"",
			69,19,47);
	
	public static final String DATE_PATTERN = StringDecoder.xorDecode(
			"",
			88,21,55);
	
	public static final String ZONE_PATTERN = StringDecoder.xorDecode(
			"",
			109,20,78);

	// Decoded but not kept
	static {
		StringDecoder.xorDecode(
			"",
			129,18,21);
		StringDecoder.xorDecode(
			"",
			147,24,63);
	}
	
	/** Patterns tried by parseDateWithPatterns */
	public static final String[] patterns = {
		EMPTY_PATTERN,
		ISO_PATTERN,
		TIME_PATTERN,
		DATE_PATTERN,
		DEFAULT_PATTERN,
		StringDecoder.xorDecode(
			"",
			171,29,50),
		StringDecoder.xorDecode(
			"",
			200,29,57),
		StringDecoder.xorDecode(
			"",
			229,30,82),
		StringDecoder.xorDecode(
			"",
			259,19,88),
		StringDecoder.xorDecode(
			"",
			278,16,127),
		StringDecoder.xorDecode(
			"",
			294,29,55),
		StringDecoder.xorDecode(
			"",
			323,25,106),
		StringDecoder.xorDecode(
			"",
			348,13,32),
		StringDecoder.xorDecode(
			"",
			361,15,39),
		StringDecoder.xorDecode(
			"",
			376,17,38),
		StringDecoder.xorDecode(
			"",
			393,15,16),
		StringDecoder.xorDecode(
			"",
			408,16,104),
		StringDecoder.xorDecode(
			"",
			424,18,40),
		StringDecoder.xorDecode(
			"",
			442,18,96),
		ZONE_PATTERN
	};
	
	/**
	 * This is shared by every parse and format call, so reassigning it changes the behaviour of
	 * all later calls.
	 */
	public static Locale locale;
	
	static {
		locale = Locale.US;
	}
	
	/**
	 * Holds the instance's instant; formatWithTimeZone works on a clone, so formatting never
	 * alters it.
	 */
	public Calendar baseCalendar = null;
	
	public DateHelper() {
		this(new Date());
	}
	
	public DateHelper(Date date) {
		baseCalendar = Calendar.getInstance();
		baseCalendar.setTime(date);
	}
	
	/**
	 * The instant comes from longDate alone; the zone set in between is put back, so baseCalendar
	 * ends up in the zone Calendar.getInstance chose.
	 */
	public DateHelper(long longDate) {
		Calendar cal = Calendar.getInstance();

		//TimeZone.getDefault()
		TimeZone local = cal.getTimeZone();

		cal.setTimeZone(TimeZone.getTimeZone(
				ZoneIdDecoder.formatTriple(545,3,31)));
		cal.setTime(new Date(longDate));

		// Devolve o fuso horário anterior
		cal.setTimeZone(local);
		baseCalendar = cal;
	}
	
	/**
	 * Parse the date
	 * @param format a pattern
	 * @param date a date string
	 * @param strict
	 * @return date, or null if it cannot be parsed
	 */
	public static Date parseDate(String format, String date
			, boolean strict) {

		try {
			// A new formatter is built on each call; an invalid pattern or a null date throws,
			// which the catch below turns into a null result.
			SimpleDateFormat dateFormat = new SimpleDateFormat(format,
					locale);

			// Configura o TimeZone do parse
			if (format.endsWith(StringDecoder.xorDecode(
					"",
					460,3,107))) {

				// Formats ending in this suffix are read in the named zone, so fields without zone
				// information are taken in that zone rather than the default one.
				dateFormat.setTimeZone(TimeZone.getTimeZone(
						StringDecoder.xorDecode(
								"",
								463,3,83)));
			}

			// Lenient parsing rolls out-of-range fields over, for example month 13 into January of
			// the next year; strict parsing rejects them.
			if (strict == false) {
				dateFormat.setLenient(true);
			} else {
				dateFormat.setLenient(false);
			}

			// DateFormat.parse may stop before the end of the text and ignore what is left, so
			// several patterns can succeed on one input.
			Date outDate = dateFormat.parse(date);

			return outDate;

		} catch (Exception e) {
		}
		return null;
	}

	// Prefers the last pattern whose length without its three-char suffix
	// equals the date's length without its last char; else the first date.
	public static Date findMatchingDate(Vector pattern, Vector dates
			, String date) {

		// An empty vector means no pattern parsed, and the caller then throws.
		if (pattern.size() == 0) {
			return null;
		}

		// Scanning from the end lets later entries of the pattern array win among the matches.
		for (int i = pattern.size() - 1; i >= 0; i--) {

			String tmpPattern = ((String) pattern.get(i));

			if (tmpPattern.endsWith(StringDecoder.xorDecode(
					"",
					466,3,59))
					&& date.endsWith("")
					) {

				// Example: a 13-character pattern trims to 10 and an 11-character date trims to
				// 10, so that pattern's date is returned.
				tmpPattern = tmpPattern.substring(0, tmpPattern.length() - 3);
				String tmpDate = date.substring(0, date.length() - 1);

				if (tmpPattern.length() == tmpDate.length()) {
					return ((Date) dates.get(i));
				}

			}
		}		
		// With no length match, the date from the earliest successful pattern is returned.
		return ((Date) dates.get(0));
	}

	/**
	 * parseDateWithPatterns
	 * @param date a date string
	 * @param patterns
	 * @return date
	 */
	public static Date parseDateWithPatterns(String date, String[] patterns) {
		try {
			Vector pattern = new Vector();
			Vector dates = new Vector();
			// Index i of pattern and dates always refers to the same attempt, which
			// findMatchingDate relies on.
			for (int i = 0; i < patterns.length; i++) {
				Date aDate = parseDate(patterns[i], date, false);
				if (aDate != null) {
					pattern.add(patterns[i]);
					dates.add(aDate);
				}
			}
			Date matched = findMatchingDate(pattern, dates, date);
			if(matched != null) {
				return matched;
			}
			
		} catch (Exception ignored) {
		}
		// Reached when nothing parsed or when an exception escaped the loop.
		throw new ProtocolException2(null, 202,
				StringDecoder.xorDecode(
						"",
						469,36,28));
	}
	
	/**
	 * formatDate - Format the date
	 * @param date
	 * @param pattern
	 * @return string
	 */
	public static String formatDate(Date date, String pattern) {
		try {			
			// Any formatting failure, such as a null date or an invalid pattern, becomes
			// ProtocolException2 with code 202.
			return new SimpleDateFormat(pattern, locale).format(date);
		} catch (Exception e) {
			throw new ProtocolException2(null, 202,
					StringDecoder.xorDecode(
							"",
							505,40,14));
		}
	}

	/**
	 * formatWithTimeZone
	 * @param pattern
	 * @return formatted
	 */
	public String formatWithTimeZone(String pattern) {

		// The output zone comes from the formatter's setTimeZone below, because format(Date)
		// ignores the zone of the calendar.
		Calendar cal = (Calendar) baseCalendar.clone();
		cal.setTime(baseCalendar.getTime());
		cal.setTimeZone(TimeZone.getTimeZone(
				StringDecoder.xorDecode(
						"",
						551,3,126)));
		SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
		format.setTimeZone(TimeZone.getTimeZone(StringDecoder.xorDecode(
				"",
				554,3,2)));
		return format.format(cal.getTime());

	}
	
	/**
	 * toString
	 * @return formatted date
	 */
	@Override
	public String toString() {
		// This is formatted in the JVM default zone, not the zone used by formatWithTimeZone.
		String d = DEFAULT_PATTERN;
		return formatDate(baseCalendar.getTime(), d);
	}
}
