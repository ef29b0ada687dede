package app.oer;

import org.bouncycastle.util.Arrays;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Writes bits most significant first into a byte buffer that grows four bytes at a time. bitIndex
 * counts the bits written so far.
 */
public class BitWriter {

    // Variable that should hold all the bits that are to be written out
    public byte[] buffer = new byte[1];
    // Bit counter that indicates the next new bit
    public int bitIndex = 0;
    // Bit mask used for writing bits into the next buffer bytes
    public static final byte[] BIT_MASKS = new byte[] { (byte) 0x80, 0x40, 0x20, 0x10, 0x8, 0x4, 0x2, 0x1 };

    /**
     * Writes the buffered bytes, flushes, then clears the buffer and bit counter so the writer can
     * be reused. Example: a bitIndex of 9 gives (9 + 7) / 8 = 2 bytes.
     */
    public int finishTo(OutputStream outputStream) throws IOException {

        int bytes = (bitIndex + 7) / 8;

        outputStream.write(buffer, 0, bytes);

        outputStream.flush();

        reset();

        return bytes;
    }

    /**
     * Same output as finishTo, but the buffer and bitIndex are kept, so later bits follow the ones
     * already written.
     */
    public int writeTo(OutputStream outputStream) throws IOException {
        int bytes = (bitIndex + 7) / 8;
        outputStream.write(buffer, 0, bytes);
        outputStream.flush();
        return bytes;
    }

    public BitWriter writeBit(int b) {

        // Make sure buffer is full size before adding bit
        if ((bitIndex / 8) >= buffer.length) {
            byte[] tmp = new byte[buffer.length + 4];
            // Growth happens when bitIndex / 8 equals the buffer length, so this copies every
            // existing byte.
            System.arraycopy(buffer, 0, tmp, 0, bitIndex / 8);
            // The old array is wiped before it is dropped, so its bits do not stay in memory.
            Arrays.clear(buffer);
            buffer = tmp;
        }
        // Any non-zero b writes a 1. A zero is cleared explicitly rather than skipped, so a stale
        // 1 at this position is overwritten.
        if (b == 0) {
            buffer[bitIndex / 8] &= ~BIT_MASKS[bitIndex % 8];
        } else {
            buffer[bitIndex / 8] |= BIT_MASKS[bitIndex % 8];
        }

        bitIndex++;

        return this;
    }

    public void alignToByte() {
        bitIndex += (8 - bitIndex % 8) % 8;
    }

    /**
     * Writes the low width bits of bits, highest first. Example: bits 0b101 with width 4 writes 0,
     * 1, 0, 1.
     */
    public BitWriter writeBits(long bits, int width) {

        for (int i = width - 1; i >= 0; i--) {
            int value = ((bits & (1L << i)) > 0) ? 1 : 0;
            writeBit(value);
        }

        return this;
    }

    /**
     * Writes subRange bits, starting at bit width - 1 and going down. Example: width 32 with
     * subRange 7 writes bits 31 to 25.
     */
    public BitWriter writeBitRange(long bits, int width, int subRange) {

        for (int i = width - 1; i >= width - subRange; i--) {
            int bit = (bits & (1L << i)) != 0 ? 1 : 0;
            writeBit(bit);
        }

        return this;
    }

    /**
     * Each 7-bit group is preceded by a flag bit, which is 1 for every group except the last (x ==
     * 0). Leading all-zero groups are skipped, so val 0 writes no bits.
     */
    public void writeBase128(int val) {

        boolean writeStarted = false;
        long v = (val & 0xFFFFFFFFL) << 29;

        for (int x = 4; x >= 0; x--) {

            // When we find a chunk with 1s, we have found the end.
            if (!writeStarted && (v & 0xfe00000000000000L) != 0) {
                writeStarted = true;
            }
            if (writeStarted) {

                writeBit(x).writeBitRange(v, 64, 7);

            }

            // The left shift moves the next 7 bits to the top of the long, where the mask and
            // writeBitRange read them.
            v <<= 7;
        }

    }

    /**
     * Same flag-bit-then-7-bits layout as writeBase128, for values wider than an int. Example: a
     * bitLength of 16 gives bLengthMul7 = 3.
     */
    public void writeBigBase128(BigInteger val) {

        boolean writeStarted = false;

        int bLength = val.bitLength();
        int bLengthMul7 = (bLength + 6) / 7;

        BigInteger mask = BigInteger.valueOf(127).shiftLeft(bLengthMul7 * 7);

        for (int x = bLengthMul7; x >= 0; x--) {

            // When we find a chunk with 1s, we have found the end.
            if (!writeStarted && val.and(mask).compareTo(BigInteger.ZERO) != 0) {
                writeStarted = true;
            }
            if (writeStarted) {

                BigInteger what = val.and(mask).shiftRight(bLengthMul7 * 7);

                writeBit(x).writeBitRange(what.intValue(), 7, 7);

            }

            // Next 7 bits.
            val = val.shiftLeft(7);
        }
    }

    /**
     * Zeroes the buffer contents but keeps its current size.
     */
    public void reset() {
        Arrays.clear(buffer);
        bitIndex = 0;
    }

}
