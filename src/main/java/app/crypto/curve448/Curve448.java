/*
 * Computes Curve448 Diffie-Hellman values on u-coordinates. 56-byte scalars are clamped, the input
 * u-coordinate is decoded into a field element, and a Montgomery ladder forms the scalar multiple
 * before it is encoded back to 56 bytes. generatePrivateKey clamps bytes the same way decodeScalar
 * clamps words. Public keys come from scalarMultiplyBase, and shared secrets come from
 * scalarMultiply through sharedSecretValid. All field arithmetic goes through Field448 on 16-int
 * buffers allocated per call.
 */
package app.crypto.curve448;

import app.math.bignum.BigNumbers;
import org.bouncycastle.util.Arrays;

import java.security.SecureRandom;

public abstract class Curve448
{
    public static final int KEY_BYTES = 56;
    public static final int SCALAR_BYTES = 56;

    public static final int CURVE_A = 156326;
    /**
     * This is (A + 2) / 4 for A = CURVE_A: (156326 + 2) / 4 = 39082. Both the ladder step and the
     * doubling formula multiply by it.
     */
    public static final int CURVE_A24 = 39082;

    /**
     * The private constructor means only code inside Curve448 can create an instance.
     */
    public static class FieldOps
        extends Field448
    {
        private FieldOps() {}
    }

    /**
     * Stateless singleton, used here only as the first argument to BigNumbers.multiplyBase.
     */
    public static class Holder
    {
        public static final Holder INSTANCE = new Holder();

        private Holder() {}

        public static Holder getInstance() { return INSTANCE; }
    }

    /**
     * The product is written into output before the zero test, so output is overwritten even when
     * the method returns false, and the caller must discard it then.
     */
    public static boolean sharedSecretValid(byte[] k, int kOff, byte[] pk, int pkOff, byte[] output, int outOff)
    {
        scalarMultiply(k, kOff, pk, pkOff, output, outOff);
        return !Arrays.areAllZeroes(output, outOff, KEY_BYTES);
    }

    /**
     * Bytes 01 02 03 04 give 0x04030201. The top byte needs no mask because shifting it left by 24
     * pushes any sign extension out of the int.
     */
    public static int readIntLE(byte[] bs, int off)
    {
        return (bs[off] & 0xFF)
            | ((bs[off + 1] & 0xFF) << 8)
            | ((bs[off + 2] & 0xFF) << 16)
            | (bs[off + 3] << 24);
    }

    /**
     * n must hold at least 14 ints. Clearing bits 0 and 1 makes the scalar a multiple of 4, and
     * setting the top bit of n[13] forces bit 447 to 1.
     */
    public static void decodeScalar(byte[] k, int kOff, int[] n)
    {
        for (int i = 0; i < 14; ++i)
        {
            n[i] = readIntLE(k, kOff + i * 4);
        }

        n[0] &= ~0x3;
        n[13] |= 0x80000000;
    }

    public static void generatePrivateKey(SecureRandom random, byte[] k)
    {
        // Only an array of exactly 56 bytes is accepted, since there is no offset parameter.
        if (k.length != SCALAR_BYTES)
        {
            throw new IllegalArgumentException("k");
        }

        random.nextBytes(k);

        // These are the same clamps decodeScalar applies, so a generated key decodes to the same
        // words it was stored as.
        k[0] &= 0xFC;
        k[SCALAR_BYTES - 1] |= 0x80;
    }

    public static void derivePublicKey(byte[] k, int kOff, byte[] pk, int pkOff)
    {
        scalarMultiplyBase(k, kOff, pk, pkOff);
    }

    /**
     * Applies the x-only Montgomery doubling formula in place. With t1 = (x+z)^2 and t2 = (x-z)^2,
     * x becomes t1*t2 and z becomes (t1-t2)*(A24*(t1-t2) + t2), where t1 - t2 equals 4xz.
     */
    public static void normalizeProjective(int[] x, int[] z)
    {
        int[] t1 = new int[16];
        int[] t2 = new int[16];

        Field448.add(x, z, t1);
        Field448.subtract(x, z, t2);

        Field448.square(t1, t1);
        Field448.square(t2, t2);

        Field448.multiply(t1, t2, x);
        Field448.subtract(t1, t2, t1);

        Field448.mulSmall(t1, CURVE_A24, z);
        Field448.add(z, t2, z);

        Field448.multiply(z, t1, z);
    }

    public static void warmUp()
    {
        BigNumbers.initialize();
    }

    public static void scalarMultiply(byte[] k, int kOff, byte[] u, int uOff, byte[] r, int rOff)
    {
        int[] n = new int[14];
        decodeScalar(k, kOff, n);

        int[] x1 = new int[16];
        Field448.decode(u, uOff, x1);

        int[] x2 = new int[16], x3 = new int[16], z2 = new int[16], z3 = new int[16];

        // The pair (x3 : z3) starts as the input point (x1 : 1), and (x2 : z2) starts as (1 : 0),
        // because z2 keeps the zeros it was allocated with.
        Field448.copy(x1, 0, x3, 0);

        x2[0] = z3[0] = 1;

        int[] t1 = new int[16];
        int[] t2 = new int[16];

        // swap starts at 1, the value decodeScalar always forces for bit 447.
        int bit = 447;
        int swap = 1;

        // Montgomery ladder over the scalar bits, from the top bit down
        do
        {
            // Each step combines a doubling and an addition, with x1 as the difference point.
            // Buffers are reused as both input and output, so these lines cannot be reordered
            // independently.
            Field448.add(x2, z2, t1);
            Field448.subtract(x2, z2, x2);
            Field448.add(x3, z3, z2);
            Field448.subtract(x3, z3, x3);

            Field448.multiply(t1, x3, t1);
            Field448.multiply(x2, z2, x2);

            Field448.square(z2, z2);
            Field448.square(x3, x3);

            Field448.subtract(z2, x3, t2);
            Field448.mulSmall(t2, CURVE_A24, z3);
            Field448.add(z3, x3, z3);

            Field448.multiply(z3, t2, z3);
            Field448.multiply(x3, z2, x3);
            Field448.subtract(t1, x2, z2);
            Field448.add(t1, x2, x2);

            Field448.square(x2, x2);
            Field448.square(z2, z2);
            Field448.multiply(z2, x1, z2);

            --bit;

            // Java masks an int shift count to 5 bits, so this reads bit (bit mod 32) of word bit
            // / 32. For bit = 446 that is word 13, shift 30. The XOR with the previous bit is 1
            // only when consecutive bits differ.
            swap ^= (n[bit >>> 5] >>> bit);
            // The store at the end of the loop keeps the whole shifted word, so this mask is what
            // keeps the flag passed to conditionalSwap at 0 or 1.
            swap &= 1;

            Field448.conditionalSwap(swap, x3, x2);
            Field448.conditionalSwap(swap, z3, z2);

            swap = n[bit >>> 5] >>> bit;
        }
        while (bit >= 2);

        // The loop exits with bit at 1. Two doublings multiply (x3 : z3) by 4, the factor carried
        // by the two low bits that decodeScalar clears.
        for (int i = 0; i < 2; ++i)
        {
            normalizeProjective(x3, z3);
        }

        // Inverting z3 and multiplying by it turns the projective pair into the single coordinate
        // x3 / z3 before encoding.
        Field448.invert(z3, z3);
        Field448.multiply(x3, z3, x3);
        Field448.addSmall(x3, 1);
        Field448.addSmall(x3, -1);

        Field448.toBytes(x3, r, rOff);
    }

    /**
     * Takes a projective pair (x, z) from BigNumbers.multiplyBase, then computes (z / x)^2 by
     * inverting x, multiplying by z and squaring. The result is encoded as the 56-byte public
     * value.
     */
    public static void scalarMultiplyBase(byte[] k, int kOff, byte[] r, int rOff)
    {
        int[] x = new int[16];
        int[] z = new int[16];
        BigNumbers.multiplyBase(Holder.getInstance(), k, kOff, x, z);

        Field448.invert(x, x);
        Field448.multiply(x, z, x);

        Field448.square(x, x);
        Field448.addSmall(x, 1);
        Field448.addSmall(x, -1);

        Field448.toBytes(x, r, rOff);
    }

}
