/*
 * Declares an empty final class with no fields or methods.
 */
package app.meta;

public final class UtilityHolder {
}
