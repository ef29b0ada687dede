/*
 * Supplies a DateFormatter, which by its annotation is never null.
 */
package app.format;

import org.jetbrains.annotations.NotNull;

public interface DateFormatterProvider
{
	@NotNull
	DateFormatter getDateFormatter();
}
