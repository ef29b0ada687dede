/*
 * Holds the single glyph every masked position is drawn with.
 */
package app.password;

public final class MaskSymbols {
    public static final char BULLET = 8226;
}
