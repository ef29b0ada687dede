/*
 * Formats java.util.Date values as text and parses text back into dates using the SimpleDateFormat
 * patterns held as constants. Most formatting methods build a fresh SimpleDateFormat per call in
 * the given or default locale, while formatDefault reuses one shared MEDIUM-style DateFormat. The
 * format, formatDate and formatX overloads only delegate to formatWithPatternLocale,
 * formatDate(Date, DateFormat) or the fixed-pattern to...String methods. Parsing accepts only the
 * date-time-with-seconds pattern and maps empty input to null.
 */
package app.util2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
	/**
	 * Holds the same pattern as FORMAT_DMY, and FORMAT_YMD_DASH equals FORMAT_YMD, so either name
	 * in a pair gives identical output.
	 */
	public static final String FORMAT_DMY_ALT = "dd-MM-yyyy";
	public static final String FORMAT_DMY_HM = "dd-MM-yyyy HH:mm";
	public static final String FORMAT_DAY_MONTH = "dd-MM";
	public static final String FORMAT_YMD_DASH = "yyyy-MM-dd";
	public static final String FORMAT_DMY = "dd-MM-yyyy";
	public static final String FORMAT_YMD = "yyyy-MM-dd";
	public static final String FORMAT_DATETIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_HM = "HH:mm";
	public static final String FORMAT_HMS = "HH:mm:ss";
	public static final String FORMAT_YMD_WEEKDAY = "yyyy-MM-dd EEE";
	public static final String FORMAT_COMPACT_DATE = "yyyyMMdd";
	public static final String FORMAT_DMY_DOT = "dd.MM.yyyy";
	public static final String FORMAT_DATETIME_MINUTES = "yyyy-MM-dd HH:mm";

	/**
	 * SHOULD BE USED FOR ONE TIME ONLY
	 */
	public static DateFormat defaultDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
	
	/**
	 * Uses the shared defaultDateFormat, which was built with the default locale at class
	 * initialisation, so later changes to the default locale do not reach it.
	 */
	public static String formatDefault(Date date){
		return DateUtils2.defaultDateFormat.format(date);
	}
	
	public static String formatWithPattern( Date date, final String pattern){
		return formatWithPatternLocale(date, pattern, Locale.getDefault());
	}
	
	public static String formatWithPatternLocale( Date date, final String pattern, Locale locale){
		// A new formatter per call lets each call carry its own pattern and locale; an invalid
		// pattern makes the constructor throw IllegalArgumentException, and a null date fails
		// inside format.
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
		
		return dateFormat.format(date);
	}

	public static Date parseDate(final String date) {
		return parseDateLocale(date, Locale.getDefault());
	}
	
	/**
	 * Returns null for null or empty text; anything else must match yyyy-MM-dd HH:mm:ss in the
	 * given locale, or the call throws IllegalArgumentException naming the input.
	 */
	public static Date parseDateLocale(final String date, final Locale locale) {
		if (StringUtils.isEmpty(date))
			return null;
		
		DateFormat dateFormat = new SimpleDateFormat(FORMAT_DATETIME_SECONDS, locale);
		
		Date dateReturn;
		
		try {
			// Parsing starts at the beginning of the string, the formatter is lenient by default
			// so out-of-range fields roll over, and characters after a full match are ignored.
			dateReturn = dateFormat.parse(date);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Bad date format " + date);
		}
		
		return dateReturn;
	}
	
	/**
	 * Converts provided {@link Date} to string according to "dd-MM-yyyy" pattern 
	 * using default locale
	 */
	public static String toDmyString(Date date){
		// Rejects null with a NullPointerException before any formatter is built;
		// toDateTimeString, toHourMinuteString and toHourMinuteSecondString follow the same
		// guard-then-format steps with their own patterns.
		if(date == null)
			throw new NullPointerException("eDateFormat.convertToString(Date aDate) - aDate is null.");
		
        Locale locale = Locale.getDefault();
        SimpleDateFormat simpleDateFormat;
        
		simpleDateFormat = new SimpleDateFormat(FORMAT_DMY_ALT, locale);
		return simpleDateFormat.format(date);
	}
	
	public static String formatDate(Date date, DateFormat dateFormat) {
		if(date == null)
			throw new NullPointerException("eDateFormat.convertToString(Date aDate) - aDate is null.");
		
		DateFormat simpleDateFormat = dateFormat;
		// A null format falls back to a new dd-MM-yyyy formatter in the default locale, so passing
		// null gives the same text as toDmyString.
		if(simpleDateFormat == null) {
			Locale locale = Locale.getDefault();
			simpleDateFormat = new SimpleDateFormat(FORMAT_DMY_ALT, locale);
		}
		return simpleDateFormat.format(date);
	}
    
    /**
     * Converts provided {@link Date} to string according to "yyyy-MM-dd HH:mm:ss" pattern 
	 * using default locale
     */
	public static String toDateTimeString(Date date){
		if(date == null)
			throw new NullPointerException("eDateFormat.convertToString(Date aDate) - aDate is null.");
		
        Locale locale = Locale.getDefault();
        SimpleDateFormat simpleDateFormat;
        
		simpleDateFormat = new SimpleDateFormat(FORMAT_DATETIME_SECONDS, locale);
		return simpleDateFormat.format(date);
	}
    
    /**
     * Converts provided {@link Date} to string according to "HH:mm" pattern 
	 * using default locale
     */
	public static String toHourMinuteString(Date date){
		if(date == null)
			throw new NullPointerException("eDateFormat.toTimeString(Date aDate) - aDate is null.");
		
        Locale locale = Locale.getDefault();
        SimpleDateFormat simpleDateFormat;
        
		simpleDateFormat = new SimpleDateFormat(FORMAT_HM, locale);
		return simpleDateFormat.format(date);
	}
    
    /**
     * Converts provided {@link Date} to string according to "HH:mm:ss" pattern 
	 * using default locale
     */
	public static String toHourMinuteSecondString(Date date){
		if(date == null)
			throw new NullPointerException("eDateFormat.toTimeString(Date aDate) - aDate is null.");
		
        Locale locale = Locale.getDefault();
        SimpleDateFormat simpleDateFormat;
        
		simpleDateFormat = new SimpleDateFormat(FORMAT_HMS, locale);
		return simpleDateFormat.format(date);
	}

	/**
	 * This overload and format(Date, String) both go through formatWithPattern and the default
	 * locale; the three-argument variants use the caller's locale.
	 */
	public static String formatDate(Date date, String pattern) {
		return formatWithPattern(date, pattern);
	}

	public static String formatDate(Date date, String pattern, Locale locale) {
		return formatWithPatternLocale(date, pattern, locale);
	}

	/**
	 * Same as toDateTimeString.
	 */
	public static String formatDate(Date date) {
		// Unlike format(Date), which yields dd-MM-yyyy, this one-argument overload yields
		// yyyy-MM-dd HH:mm:ss.
		return toDateTimeString(date);
	}

	public static String format(Date date, String pattern) {
		return formatWithPattern(date, pattern);
	}

	public static String format(Date date, String pattern, Locale locale) {
		return formatWithPatternLocale(date, pattern, locale);
	}

	public static String format(Date date, DateFormat dateFormat) {
		return formatDate(date, dateFormat);
	}

	/**
	 * Same as toDmyString.
	 */
	public static String format(Date date) {
		return toDmyString(date);
	}

	/**
	 * Same as toDateTimeString.
	 */
	public static String formatDateTime(Date date) {
		return toDateTimeString(date);
	}

	/**
	 * Same as toHourMinuteString.
	 */
	public static String formatTime(Date date) {
		return toHourMinuteString(date);
	}

	/**
	 * Same as toHourMinuteString.
	 */
	public static String formatTimeOnly(Date date) {
		return toHourMinuteString(date);
	}

	/**
	 * Same as parseDateLocale: "yyyy-MM-dd HH:mm:ss" in the given locale.
	 */
	public static Date parseDateTime(final String date, final Locale locale) {
		return parseDateLocale(date, locale);
	}

}
