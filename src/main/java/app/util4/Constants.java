/*
 * Declares an empty final class with no members.
 */
package app.util4;

public final class Constants {
}
