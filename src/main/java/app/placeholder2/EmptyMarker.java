/*
 * Declares an empty final class that has no members.
 */
package app.placeholder2;

public final class EmptyMarker {
}
