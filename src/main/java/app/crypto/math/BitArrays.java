/*
 * Helpers for bit vectors held either packed in bytes with the lowest bit first, or as one 0/1
 * byte per bit, plus random sampling of distinct bit positions.
 */
package app.crypto.math;

import org.bouncycastle.crypto.prng.RandomGenerator;
import org.bouncycastle.util.Pack;

public class BitArrays {
    public static int getBit(byte[] input, int pos) {
        int idx = pos / Byte.SIZE;
        int off = (pos % Byte.SIZE);
        return (input[idx] >>> off) & 1;
    }

    public static void setBit(byte[] input, int pos) {
        int idx = pos / Byte.SIZE;
        int off = (pos % Byte.SIZE);
        input[idx] |= (1L << off);
    }

    // Packs length one-bit bytes of input, starting at inOff, into output, eight per byte with the first bit lowest
    public static void packBits(byte[] output, byte[] input, int inOff, int length) {
        int outOff = 0;
        // Writes ceil(length / 8) bytes, with the last group taking whatever bits remain; input
        // bytes are expected to be 0 or 1.
        for (int k = 0; k < length; k += 8) {
            if (k + 8 < length) {
                byte d = input[inOff + k];
                for (int i = Byte.SIZE - 1; i >= 1; --i) {
                    d |= (input[inOff + k + i] << i);
                }
                output[outOff++] = d;
            } else {
                byte d = input[inOff + k];
                for (int i = (length - k) - 1; i >= 1; --i) {
                    d |= (input[inOff + k + i] << i);
                }
                output[outOff++] = d;
            }
        }
    }

    // Sets k distinct random bits in a, at positions below n
    public static void setRandomBits(byte[] a, int n, int k, RandomGenerator rng) {
        byte[] randIn = new byte[Integer.BYTES];
        // For i from k - 1 down to 0, (32-bit random * (n - i)) >> 32 + i lands in [i, n). Earlier
        // picks all lie above i, so falling back to i on a collision keeps positions distinct; for
        // example, n 10, i 3 and random 2^31 give 6.
        for (int i = k - 1; i >= 0; --i) {
            rng.nextBytes(randIn, 0, Integer.BYTES);
            long randOut = Pack.littleEndianToInt(randIn, 0) & 0xFFFFFFFFL;
            randOut *= (n - i);
            randOut >>= Integer.SIZE;
            randOut += i;
            int idx = (int)(randOut);
            if (getBit(a, idx) != 0) {
                idx = i;
            }
            setBit(a, idx);
        }
    }

    public static int sum(byte[] a) {
        int sum = 0;
        for (int i = 0; i < a.length; ++i) {
            // Bytes are signed, so this counts ones only when every byte is 0 or 1.
            sum += a[i];
        }
        return sum;
    }
}
