package app.math;

/**
 * Word-array arithmetic on 64-bit limbs, least significant word first.
 */
public final class WordArith {

    private WordArith() {
    }

    /**
     * Shifts the len words of x right by bits (1 to 63) into z, pulling the low bits of c in at the
     * top. Returns the bits shifted out at the bottom, left-aligned.
     */
    public static long shiftDownBits(int len, long[] x, int xOff, int bits, long c, long[] z, int zOff) {
        int i = len;
        while (--i >= 0) {
            long next = x[xOff + i];
            z[zOff + i] = (next >>> bits) | (c << -bits);
            c = next;
        }
        return c << -bits;
    }
}
