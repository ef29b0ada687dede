/*
 * Arithmetic on vectors of degree bits packed low bit first into 64-bit words: XOR addition,
 * carry-less multiply and square into a double-width buffer, reduce folding that back to degree
 * bits, and invert, which raises a value to 2^(degree-1) - 2 through squarings and
 * multiplications. Long runs of squarings skip the bit-by-bit work by permuting bits directly,
 * using per-count strides that the constructor caches through precomputePowers. Arrays are sized
 * by wordCount or doubleWordCount, so they should come from create or createWide.
 */
package app.crypto.math;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Mod;
import app.math.WordArith;
import org.bouncycastle.util.Pack;

import java.util.HashMap;
import java.util.Map;

public class BinaryField {
    public static final int WORD_BITS = 64;
    public final int degree;
    /**
     * ceil(degree / 64); degree 12323 gives 193 words, and the top word holds 35 used bits.
     */
    public final int wordCount;
    public final int doubleWordCount;
    /**
     * Maps a squaring count to its reduceWord result; the constructor fills it and
     * squareTimesTable reads it.
     */
    public final Map<Integer, Integer> cache = new HashMap<>();

    // degree must be odd and below 2^16
    public BinaryField(int degree) {
        // The mask keeps bit 0 and bits 16 to 31, so only odd values below 65536 give exactly 1;
        // 12323 passes, while 12322 and 70001 throw.
        if ((degree & 0xFFFF0001) != 1) {
            throw new IllegalArgumentException();
        }
        this.degree = degree;
        this.wordCount = (degree + WORD_BITS - 1) >>> 6;
        this.doubleWordCount = this.wordCount * 2;
        precomputePowers(cache, degree);
    }

    /**
     * Montgomery-style: word is the inverse of -sparseReduction mod 2^32, so m = word * result
     * makes m * sparseReduction + result zero in the low bits that are dropped. Each step
     * therefore divides by 2^32, or 2^shifts for the tail, modulo sparseReduction, leaving a value
     * congruent to 2^-shifts.
     */
    public static int reduceWord(int sparseReduction, int word, int shifts) {
        int result = 1;
        while (shifts >= Integer.SIZE) {
            result = (int) ((((word * result) & 0xFFFFFFFFL) *
                    sparseReduction + result) >>> Integer.SIZE);
            shifts -= Integer.SIZE;
        }
        if (shifts > 0) {
            result = (int) (((((word * result) & (-1 >>> -shifts)) & 0xFFFFFFFFL) *
                    sparseReduction + result) >>> shifts);
        }
        return result;
    }

    // Caches reduceWord results for the squaring counts of invert that are at least WORD_BITS
    public static void precomputePowers(Map<Integer, Integer> precomputed, int degree) {
        // Mirrors invert's loop over repdig = degree - 2 and stores each count of 64 or more that
        // invert passes to squareTimes. Degree 12323 gives repdig 12321 with 14 bits, so 64
        // through 4096 and the low-bit count 4129 are cached.
        int repdig = degree - 2;
        int shifts = 32 - Integer.numberOfLeadingZeros(repdig);
        int invSparseReduction = Mod.inverse32(-degree);
        for (int i = 1; i < shifts; ++i) {
            if (i - 1 >= 6) {
                int d = 1 << (i - 1);
                if (!precomputed.containsKey(d)) {
                    precomputed.put(d, reduceWord(degree, invSparseReduction, d));
                }
            }
            if ((repdig & (1 << i)) != 0 && (((1  << i) - 1) & repdig) >= WORD_BITS) {
                int d = ((1 << i) - 1) & repdig;
                if (!precomputed.containsKey(d)) {
                    precomputed.put(d, reduceWord(degree, invSparseReduction, d));
                }
            }
        }
    }

    public void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < wordCount; ++i) {
            z[i] = x[i] ^ y[i];
        }
    }

    public void addAssign(long[] x, long[] z) {
        for (int i = 0; i < wordCount; ++i) {
            z[i] ^= x[i];
        }
    }

    public void copy(long[] x, long[] z) {
        for (int i = 0; i < wordCount; ++i) {
            z[i] = x[i];
        }
    }

    public long[] create() {
        return new long[wordCount];
    }

    public long[] createWide() {
        return new long[doubleWordCount];
    }

    public void fromBytes(byte[] x, long[] z) {
        int rawDegree = degree & 0x3F;
        Pack.littleEndianToLong(x, 0, z, 0, wordCount - 1);
        byte[] tmp = new byte[8];
        // The top word needs only ceil(rawDegree / 8) bytes, read into a zero-padded buffer;
        // degree 12323 reads 192 words plus 5 bytes, 1541 bytes in all.
        System.arraycopy(x, (wordCount - 1) << 3, tmp, 0, (7 + rawDegree) >>> 3);
        z[wordCount - 1] = Pack.littleEndianToLong(tmp, 0);
    }

    /**
     * Writes one bit per byte, with positions 1 to degree - 1 reversed: byte 0 takes bit 0 and
     * byte degree - i takes bit i. The shift x >>> i uses only i & 63, so it picks bit i within
     * word i >>> 6.
     */
    public byte[] toBytes(long[] x) {
        byte[] z = new byte[degree];
        z[0] = (byte)(x[0] & 1L);
        for (int i = 1; i < degree; ++i) {
            int off = degree - i;
            z[off] = (byte)((x[i >>> 6] >>> i) & 1L);
        }
        return z;
    }

    public void toBytesInto(long[] x, byte[] z) {
        int rawDegree = degree & 0x3F;
        Pack.longToLittleEndian(x, 0, wordCount - 1, z, 0);
        byte[] tmp = new byte[8];
        Pack.longToLittleEndian(x[wordCount - 1], tmp, 0);
        System.arraycopy(tmp, 0, z, (wordCount - 1) << 3, ((7 + rawDegree) >>> 3));
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getDoubleWordCount() {
        return doubleWordCount;
    }

    /**
     * Carry-less 128-bit product XORed into z[zOff] and z[zOff + 1], which must start at zero or
     * hold terms meant to be summed; temp is a 16-word scratch table whose entry 0 is never
     * written and must be 0.
     */
    public static void multiplyWords(long[] temp, long x, long y, long[] z, int zOff) {
        temp[1] = y;
        for (int i = 2; i < 16; i += 2) {
            temp[i] = temp[i >>> 1] << 1;
            temp[i + 1] = temp[i] ^ y;
        }
        int u = (int)x;
        long v0 = temp[u & 15] ^ (temp[(u >>> 4) & 15] << 4);
        long v1 = 0L;
        int i = WORD_BITS - 8;
        do {
            u = (int)(x >>> i);
            long v2 = temp[u & 15] ^ (temp[(u >>> 4) & 15] << 4);
            v0 ^= v2 << i;
            v1 ^= v2 >>> -i;
            i -= 8;
        } while (i > 0);
        // The table entries lost y's top bits to the shifts; this loop restores their high-word
        // contributions for bits 63 - j of y.
        for (int j = 0; j < 7; ++j) {
            x = (x & 0xFEFEFEFEFEFEFEFEL) >>> 1;
            v1 ^= ((y << j) >> 63) & x;
        }
        z[zOff] ^= v0;
        z[zOff + 1] ^= v1;
    }

    /**
     * z must be a zeroed doubleWordCount array. Over GF(2), x[j]y[k] + x[k]y[j] =
     * (x[j]^x[k])(y[j]^y[k]) + x[j]y[j] + x[k]y[k], so after the diagonal products one
     * multiplyWords call per pair j < k is enough.
     */
    public void multiply(long[] x, long[] y, long[] z) {
        long[] temp = new long[16];
        for (int i = 0; i < wordCount; ++i) {
            multiplyWords(temp, x[i], y[i], z, i << 1);
        }
        // Combine the word products into the lower and upper halves of z
        long u = z[0], v = z[1];
        for (int i = 1; i < wordCount; ++i) {
            int j = i << 1;
            u ^= z[j];
            z[i] = u ^ v;
            v ^= z[j + 1];
        }
        long w = u ^ v;
        for (int i = 0; i < wordCount; ++i) {
            z[wordCount + i] = z[i] ^ w;
        }
        // Add the cross terms (x[j] ^ x[k]) * (y[j] ^ y[k])
        for (int i = 1, iBound = (wordCount << 1) - 2; i < iBound; ++i) {
            int jStart = Math.max(0, i - (wordCount - 1));
            int jEnd = Math.min(wordCount - 1, i);
            for (int j = jStart; j < jEnd; ++j) {
                multiplyWords(temp, x[j] ^ x[jEnd], y[j] ^ y[jEnd], z, i);
                --jEnd;
            }
        }
    }

    // out = in^(2^t) mod f, using the bit positions derived from the cached value for t
    public final void squareTimesTable(long[] in, int t, long[] out) {
        int degree = this.degree;
        // Output bit n is input bit n * p1 mod degree. i0 to i7 track this index for the eight
        // bits of each byte, each advancing by p8 = 8 * p1, and i0 starts one stride below 0
        // because indices advance before use. A t that is absent from cache throws when the null
        // is unboxed.
        int p1 = cache.get(t);
        int p2 = wrapIndex(degree, p1, p1);
        int p4 = wrapIndex(degree, p2, p2);
        int p8 = wrapIndex(degree, p4, p4);
        int i0 = degree - p8;
        int i1 = wrapIndex(degree, i0, p1);
        int i2 = wrapIndex(degree, i0, p2);
        int i3 = wrapIndex(degree, i1, p2);
        int i4 = wrapIndex(degree, i0, p4);
        int i5 = wrapIndex(degree, i1, p4);
        int i6 = wrapIndex(degree, i2, p4);
        int i7 = wrapIndex(degree, i3, p4);
        for (int j = 0, jBound = wordCount; j < jBound; ++j) {
            long comp = 0L;
            for (int k = 0; k < WORD_BITS; k += 8) {
                i0 = wrapIndex(degree, i0, p8);
                i1 = wrapIndex(degree, i1, p8);
                i2 = wrapIndex(degree, i2, p8);
                i3 = wrapIndex(degree, i3, p8);
                i4 = wrapIndex(degree, i4, p8);
                i5 = wrapIndex(degree, i5, p8);
                i6 = wrapIndex(degree, i6, p8);
                i7 = wrapIndex(degree, i7, p8);
                comp |= ((in[i0 >>> 6] >>> i0) & 0x01L) << k;
                comp |= ((in[i1 >>> 6] >>> i1) & 0x01L) << (k + 1);
                comp |= ((in[i2 >>> 6] >>> i2) & 0x01L) << (k + 2);
                comp |= ((in[i3 >>> 6] >>> i3) & 0x01L) << (k + 3);
                comp |= ((in[i4 >>> 6] >>> i4) & 0x01L) << (k + 4);
                comp |= ((in[i5 >>> 6] >>> i5) & 0x01L) << (k + 5);
                comp |= ((in[i6 >>> 6] >>> i6) & 0x01L) << (k + 6);
                comp |= ((in[i7 >>> 6] >>> i7) & 0x01L) << (k + 7);
            }
            out[j] = comp;
        }
        out[wordCount - 1] &= (-1L >>> -degree);
    }

    // (x + y) mod degree for x, y in [0, degree)
    public static int wrapIndex(int degree, int x, int y) {
        x = x + y - degree;
        return x + ((x >> 31) & degree);
    }

    // out = in^2, not reduced
    public final void square(long[] in, long[] out) {
        Interleave.expand64To128(in, 0, wordCount, out, 0);
    }

    /**
     * After step i, tempX holds y^(2^(2^i) - 1), and xk1 gathers the set bits of k = degree - 2 so
     * it ends as y^(2^k - 1); one more squaring gives y^(2^(degree-1) - 2). For degree 11, k is 9:
     * tempX goes y^3, y^15, y^255, bit 3 makes xk1 = y * (y^255)^2 = y^511, and z = y^1022.
     */
    public void invert(long[] y, long[]z) {
        long[] tempX = create();
        long[] temp = create();
        long[] xk1 = create();
        copy(y, tempX);
        // Odd degree makes bit 0 of k set, so starting xk1 at y accounts for it.
        copy(y, xk1);
        int k = degree - 2;
        int shifts = 32 - Integer.numberOfLeadingZeros(k);
        for (int i = 1; i < shifts; ++i) {
            squareTimes(tempX, 1 << (i - 1), temp);
            multiplyAndReduce(tempX, temp, tempX);
            int xki = 1 << i;
            if ((k & xki) != 0) {
                xki -= 1;
                xki = k & xki;
                squareTimes(tempX, xki, temp);
                multiplyAndReduce(xk1, temp, xk1);
            }
        }
        squareAndReduce(xk1, z);
    }

    public void multiplyAndReduce(long[] x, long[] y, long[] temp) {
        // The result goes to temp through a wide buffer, so temp may alias x or y, as it does in
        // invert.
        long[] tempW = createWide();
        multiply(x, y, tempW);
        reduce(tempW, temp);
    }

    // z = xx reduced to degree bits: the upper part is shifted down and added onto the lower part
    public void reduce(long[] xx, long[] z) {
        int rawDegree = this.degree & 0x3F;
        // Bit degree lies excessBits below word wordCount: 29 for degree 12323.
        int excessBits = WORD_BITS - rawDegree;
        int remainder = wordCount;
        WordArith.shiftDownBits(remainder, xx, remainder, excessBits,
                xx[remainder - 1], z, 0);
        addAssign(xx, z);
        z[wordCount - 1] &= (-1L >>> excessBits);
    }

    public void squareAndReduce(long[] x, long[] temp) {
        long[] tempW = createWide();
        square(x, tempW);
        reduce(tempW, temp);
    }

    // out = in^(2^times) mod f
    public void squareTimes(long[] in, int times, long[] temp) {
        // Counts of 64 or more take the permutation path and need a cached entry. Smaller counts
        // square and reduce that many times, and a times of 0 or below still squares once.
        if (times >= Long.SIZE) {
            squareTimesTable(in, times, temp);
            return;
        }
        long[] tempW = createWide();
        square(in, tempW);
        for (;;) {
            reduce(tempW, temp);
            if (--times <= 0) {
                break;
            }
            square(temp, tempW);
        }
    }
}
