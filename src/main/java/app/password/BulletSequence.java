/*
 * Presents any character sequence as a run of bullets of the same length, so charAt never exposes
 * the wrapped characters.
 */
package app.password;

import org.jetbrains.annotations.NotNull;

public final class BulletSequence implements CharSequence {
    public final CharSequence source;

    public BulletSequence(CharSequence source) {
        this.source = source;
    }

    /**
     * The index is ignored and never range-checked, so every position, even an out-of-range one,
     * yields the bullet.
     */
    public char maskedCharAt(int index) {
        return MaskSymbols.BULLET;
    }

    public int maskedLength() {
        return this.source.length();
    }

    public int length() {
        return this.source.length();
    }

    @NotNull
    public CharSequence subSequence(int startIndex, int endIndex) {
        // Slices the wrapped source, so the result stays masked and its length follows the slice.
        return new BulletSequence(this.source.subSequence(startIndex, endIndex));
    }

    public final char charAt(int index) {
        return maskedCharAt(index);
    }
}
