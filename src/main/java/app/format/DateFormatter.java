package app.format;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * Extends Serializable, so implementations must keep only serializable state.
 */
public interface DateFormatter extends Serializable
{
	/**
	 * Formats the time value using the specified {@link Locale} instance
	 */
	String formatTimeLocale(Date value, Locale locale);

	/**
	 * Formats the date and time value using the specified {@link Locale} instance
	 */
	String formatDateTime(Date value, Locale locale);

	/**
	 * Formats the date value using the specified {@link Locale} instance
	 */
	String formatDate(Date value, Locale locale);

	/**
	 * The Default variants take no locale; the implementation picks which one to use.
	 */
	String formatTimeDefault(Date value);

	String formatDateTimeDefault(Date value);

	String formatDateDefault(Date value);
}
