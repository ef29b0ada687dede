/*
 * Declares an empty final class with no members.
 */
package app.activity.launch;

public final class ResultConstants {
}
