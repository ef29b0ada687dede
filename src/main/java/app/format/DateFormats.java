package app.format;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds settings for date and time converters for internal use in application.
 */
@Deprecated
public class DateFormats
{

	public static final String DATE_COMPACT = "yyyyMMdd";

	public static final String DATE_DMY = "dd-MM-yyyy";

	/**
	 * Identical to DATE_DMY.
	 */
	public static final String DATE_DMY_ALT = "dd-MM-yyyy";

	public static final String DATE_DMY_HM = "dd-MM-yyyy HH:mm";

	/** Date format used to display a date without year data */
	public static final String DATE_DM = "dd-MM";

	public static final String DATE_DOTTED = "dd.MM.yyyy";

	public static final String DATE_ISO = "yyyy-MM-dd";

	/**
	 * Identical to DATE_ISO.
	 */
	public static final String DATE_ISO_ALT = "yyyy-MM-dd";

	public static final String DATE_ISO_DAY = "yyyy-MM-dd EEE";

	public static final String DATE_ISO_HM = "yyyy-MM-dd HH:mm";

	public static final String DATE_ISO_SECONDS = "yyyy-MM-dd HH:mm:ss";

	public static final String DATE_TIME = "HH:mm";

	public static final String DATE_TIME_SECONDS = "HH:mm:ss";

	/** Default DateFormat */
	public static DateFormat defaultDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

	public static String formatDefault(Date date)
	{
		return defaultDateFormat.format(date);
	}

	/**
	 * Formatting date using pattern and the default locale
	 */
	public static String formatWithPattern(Date aDate, String aPattern)
	{
		return formatWithPatternLocale(aDate, aPattern, Locale.getDefault());
	}

	/**
	 * Formatting date using pattern and locale
	 */
	public static String formatWithPatternLocale(Date aDate, String aPattern, Locale aLocale)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(aPattern, aLocale);
		return dateFormat.format(aDate);
	}

	public static Date parseDefault(String text)
	{
		return parseDateTime(text, Locale.getDefault());
	}

	/**
	 * Parses a string date and time.
	 *
	 * @param aText   A string containing date and time, in format 'yyyy-MM-dd HH:mm:ss'
	 * @param aLocale The locale to be used
	 * @return date and time, or null for an empty text
	 */
	public static Date parseDateTime(String aText, Locale aLocale)
	{
		// Null or empty text gives null rather than an exception.
		if (TextUtils.isEmpty(aText))
		{
			return null;
		}

		// A new instance per call, so concurrent callers never share a parser.
		DateFormat dateFormat = new SimpleDateFormat(DATE_ISO_SECONDS, aLocale);
		try
		{
			// parse reads only a leading match, so text after the seconds is ignored.
			return dateFormat.parse(aText);
		}
		catch (ParseException ex)
		{
			// Only the text is kept; the ParseException is not attached as the cause.
			throw new IllegalArgumentException("Bad date format " + aText);
		}
	}

	public static String formatDmy(Date aDate)
	{
		if (aDate == null)
			throw new NullPointerException("eDateFormat.convertToString(Date aDate) - aDate is null.");

		final Locale locale = Locale.getDefault();
		final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_DMY, locale);

		return dateFormat.format(aDate);
	}

	/**
	 * Returns String representation of provided date using the given format. If the format is null,
	 * the date is formatted as dd-MM-yyyy with the default locale.
	 *
	 * @throws NullPointerException if null date is passed
	 */
	public static String formatDmy(Date aDate, DateFormat fmt)
	{
		if (aDate == null)
			throw new NullPointerException("eDateFormat.convertToString(Date aDate) - aDate is null.");

		// A null format falls back to dd-MM-yyyy in the default locale.
		if (fmt == null)
		{
			final Locale locale = Locale.getDefault();
			fmt = new SimpleDateFormat(DATE_DMY, locale);
		}

		return fmt.format(aDate);
	}

	public static String formatIsoDateTime(Date aDate)
	{
		if (aDate == null)
			throw new NullPointerException("eDateFormat.convertToString(Date aDate) - aDate is null.");

		final Locale locale = Locale.getDefault();
		final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_ISO_SECONDS, locale);

		return dateFormat.format(aDate);
	}

	public static String formatTime(Date aDate)
	{
		if (aDate == null)
			throw new NullPointerException("eDateFormat.toTimeString(Date aDate) - aDate is null.");

		final Locale locale = Locale.getDefault();
		// 24-hour clock without seconds; DATE_TIME_SECONDS adds them.
		final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_TIME, locale);
		return dateFormat.format(aDate);
	}
}
