package app.token.secure;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Secret characters, such as a PIN or key material, held as a char array instead of a String so
 * they can be read as a CharSequence without creating String copies.
 */
public final class CryptoData implements CharSequence {

    private final char[] chars;

    /**
     * Keeps the given array itself; later changes to it are seen here.
     */
    public CryptoData(@NonNull char[] chars) {
        this(chars, false);
    }

    /**
     * @param copy true to keep a copy of the characters, so the caller may change or clear its
     *             array afterwards
     */
    public CryptoData(@NonNull char[] chars, boolean copy) {
        this.chars = copy ? Arrays.copyOf(chars, chars.length) : chars;
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @NonNull
    @Override
    public CharSequence subSequence(int start, int end) {
        return new CryptoData(Arrays.copyOfRange(chars, start, end));
    }
}
