/*
 * Declares an empty final class holding no declared members at all.
 */
package app.timing;

public final class Sentinels {
}
