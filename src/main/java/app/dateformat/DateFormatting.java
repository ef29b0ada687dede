/*
 * Declares turning a LocalDate into text in a given FormatStyle.
 */
package app.dateformat;

import java.time.LocalDate;
import java.time.format.FormatStyle;

public interface DateFormatting {
    String formatLocalDate(LocalDate localDate, FormatStyle formatStyle);
}
