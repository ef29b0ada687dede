/*
 * Declares an empty final class that holds no fields or methods.
 */
package app.codec;

public final class Reserved4 {
}
