/*
 * Declares an empty final class with no fields or methods.
 */
package app.dateformat;

public final class DateFormatPlaceholderE {
}
