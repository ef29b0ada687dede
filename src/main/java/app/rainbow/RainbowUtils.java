package app.rainbow;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.util.Arrays;

import java.security.SecureRandom;

/**
 * Matrices and cubes use one fixed byte order. Matrices go column by column; cubes go by row, then
 * column, then layer. The random, fill and toBytes methods must all keep this order.
 */
public class RainbowUtils {
    /**
     * Returns an exact copy of a given shortarray.
     * @param s the original
     * @return the copy
     */
    public static short[][] copy2D(short[][] s) {
        short[][] n = new short[s.length][];
        for (int i = 0; i < s.length; i++)
            n[i] = Arrays.clone(s[i]);
        return n;
    }

    /**
     * Returns an exact copy of a given shortarray.
     * @param s the original
     * @return the copy
     */
    public static short[][][] copy3D(short[][][] s) {
        // Assumes every layer has as many rows as s[0]. An empty s throws.
        short[][][] n = new short[s.length][s[0].length][];
        for (int i = 0; i < s.length; i++) {
            for (int j = 0; j < s[0].length; j++) {
                n[i][j] = Arrays.clone(s[i][j]);
            }
        }
        return n;
    }


    /**
     * Converts a shortarray to a bytearray
     * @param in the array to convert
     * @return the converted array
     */
    public static byte[] toBytes(short[] in) {
        byte[] out = new byte[in.length];

        for (int i = 0; i < in.length; i++) {
            // Only the low 8 bits are kept, so 300 becomes 44 and does not survive toShorts.
            out[i] = (byte) in[i];
        }
        return out;
    }

    /**
     * Converts a bytearray to a shortarray
     * @param in the array to convert
     * @return the converted array
     */
    public static short[] toShorts(byte[] in) {
        short[] out = new short[in.length];

        for (int i = 0; i < in.length; i++) {
            // The mask reads each byte as unsigned, giving 0..255, so byte -1 becomes 255.
            out[i] = (short) (0xFF & in[i]);
        }
        return out;
    }


    /**
     * Compares two shortarrays
     * @param o1 arry one
     * @param o2 array two
     * @return true if they are equal
     */
    public static boolean equalsVector(short[] o1, short[] o2) {
        if (o1.length != o2.length)
            return false;
        boolean res = true;
        // Visits every element even after a mismatch.
        for (int i = o1.length - 1; i >= 0; i--) {
            res &= (o1[i] == o2[i]);
        }
        return res;
    }

    /**
     * Compares two two-dimensional shortarrays
     * @param o1 arry one
     * @param o2 array two
     * @return true if they are equal
     */
    public static boolean equalsMatrix(short[][] o1, short[][] o2) {
        if (o1.length != o2.length)
            return false;
        boolean res = true;
        for (int i = o1.length - 1; i >= 0; i--) {
            // Lengths are compared only at this level; nested lengths are checked by equalsVector.
            res &= equalsVector(o1[i], o2[i]);
        }
        return res;
    }

    /**
     * Compares two three-dimensional shortarrays
     * @param o1 arry one
     * @param o2 array two
     * @return true if they are equal
     */
    public static boolean equalsCube(short[][][] o1, short[][][] o2) {
        if (o1.length != o2.length)
            return false;
        boolean res = true;
        for (int i = o1.length - 1; i >= 0; i--) {
            res &= equalsMatrix(o1[i], o2[i]);
        }
        return res;
    }


    /**
     * Creates a random three-dimensional shortarray
     * @param rand         the SecureRandom variable to use
     * @param depth        the depth of the array
     * @param height       the height of the array
     * @param width        the width of the array
     * @param halfDiagonal create only the lower left half of the attay
     * @return the random array
     */
    public static short[][][] randomCube(SecureRandom rand, int depth, int height, int width,
                                         boolean halfDiagonal) {
        byte[] r;
        // With halfDiagonal, each layer draws (height+1)*height/2 bytes. That is the count of
        // cells with i <= j in a square layer, so height 3 gives 6 per layer. Call it with width
        // equal to height.
        if (halfDiagonal)
            r = new byte[((height + 1) * height / 2) * depth];
        else
            r = new byte[depth * height * width];
        rand.nextBytes(r);

        short[][][] cube = new short[depth][height][width];
        int z = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // The layer index runs innermost, so consecutive bytes fill the same cell across
                // all layers, and cubeToBytes and fillCube read in this order. Cells with i > j
                // stay 0.
                for (int k = 0; k < depth; k++) {
                    if (!halfDiagonal || i <= j) {
                        cube[k][i][j] = (short) (0xff & r[z]);
                        z++;
                    }
                }
            }
        }
        return cube;
    }


    /**
     * Creates a random two-dimensional shortarray
     * @param rand   the SecureRandom variable to use
     * @param height the height of the array
     * @param width  the width of the array
     * @return the random array
     */
    public static short[][] randomMatrix(SecureRandom rand, int height, int width) {
        byte[] r;
        r = new byte[height * width];
        rand.nextBytes(r);

        short[][] matrix = new short[height][width];

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Column-major: byte i*height + j goes to row j, column i. With height 2, bytes 0
                // and 1 fill column 0.
                matrix[j][i] = (short) (0xff & r[i * height + j]);
            }
        }
        return matrix;
    }


    /**
     * Converts a two dimensional shortarray to an bytearray
     * @param matrix       the matrix to convert
     * @return the converted bytearray
     */
    public static byte[] matrixToBytes(short[][] matrix) {
        byte[] result;

        // Assumes a non-empty rectangular matrix. Entries keep only their low 8 bits.
        result = new byte[matrix.length * matrix[0].length];

        for (int i = 0; i < matrix[0].length; i++) {
            for (int j = 0; j < matrix.length; j++) {
                result[i * matrix.length + j] = (byte) matrix[j][i];
            }
        }

        return result;
    }


    /**
     * Converts a three-dimensional shortarray to an bytearray
     * @param cube         the cube to convert
     * @param halfDiagonal create only the lower left half of the attay
     * @return the converted bytearray
     */
    public static byte[] cubeToBytes(short[][][] cube, boolean halfDiagonal) {
        int depth = cube.length;
        int height = cube[0].length;
        int width = cube[0][0].length;
        byte[] result;
        if (halfDiagonal) {
            result = new byte[((height + 1) * height / 2) * depth];
        } else
            result = new byte[depth * height * width];

        int z = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                for (int k = 0; k < depth; k++) {
                    // Cells with i > j are not written, which makes the halfDiagonal output
                    // shorter. The order mirrors randomCube.
                    if (!halfDiagonal || i <= j) {
                        result[z] = (byte) cube[k][i][j];
                        z++;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Supplies the given digest function infinitity.
     * @param digest the digest function to infinitize
     * @param messageDigest the seed for the digest function
     * @return the digestlength long array
     */
    public static byte[] digestToLength(Digest digest, byte[] messageDigest, int length) {
        // Later blocks hash only the previous block, not the seed. With a 32-byte digest and
        // length 80, the result is 32 bytes of H(seed), 32 bytes of H(first block), then the first
        // 16 bytes of the next hash.
        int size = digest.getDigestSize();
        digest.update(messageDigest, 0, messageDigest.length);
        byte[] output = new byte[size];
        digest.doFinal(output, 0);
        byte[] result;

        int res_pos = size;

        // When length equals the digest size, the single digest array itself is returned.
        if (length == size)
            return output;
        if (length < size) {
            result = Arrays.copyOf(output, length);
        } else {
            result = Arrays.copyOf(output, res_pos);
            length -= size;

            while (length >= size) {
                digest.update(output, 0, size);
                output = new byte[size];
                digest.doFinal(output, 0);
                result = Arrays.concatenate(result, output);

                length -= size;
            }

            if (length > 0) {
                digest.update(output, 0, size);
                output = new byte[size];
                digest.doFinal(output, 0);

                byte[] tmp = new byte[result.length + length];
                System.arraycopy(result, 0, tmp, 0, result.length);
                System.arraycopy(output, 0, tmp, result.length, length);
                result = tmp;
            }
        }
        return result;
    }


    /**
     * Supplies the given digest function infinitity.
     * @param digest the digest function to infinitize
     * @param key the seed for the digest function
     * @param digestInto the byte array to fill
     * @return the digestlength long filled array
     */
    public static byte[] digestInto(Digest digest, byte[] key, byte[] digest_to_length, byte[] digestInto) {
        // Hashes key followed by digest_to_length, then extends by the same chaining as
        // digestToLength. With size 32 and a 70-byte target, the blocks are 32, 32, then 6 bytes.
        // digestInto is filled in place and returned.
        int size = digest.getDigestSize();
        digest.update(key, 0, key.length);
        digest.update(digest_to_length, 0, digest_to_length.length);


        if (digestInto.length == size) {
            digest.doFinal(digestInto, 0);
            return digestInto;
        }

        byte[] output = new byte[size];

        digest.doFinal(output, 0);

        if (digestInto.length < size) {
            System.arraycopy(output, 0, digestInto, 0, digestInto.length);
            return digestInto;
        }

        System.arraycopy(output, 0, digestInto, 0, size);

        int z = size;
        int length = digestInto.length - size;

        while (length >= size) {
            // update reads output before doFinal overwrites it, so one buffer serves every block.
            digest.update(output, 0, size);
            digest.doFinal(output, 0);
            System.arraycopy(output, 0, digestInto, z, size);
            length -= size;
            z += size;

        }
        if (length > 0) {
            digest.update(output, 0, size);
            digest.doFinal(output, 0);
            System.arraycopy(output, 0, digestInto, z, length);
        }

        return digestInto;
    }


    /**
     * Fill a two-dimensional shortarray with random values out of a given byte array
     * @param matrix the matrix to fill
     * @param rand   the byte-array to fill it with
     * @param pos    the position to start from within the bytearray
     * @return used leanght of the bytearray
     */
    public static int fillMatrix(short[][] matrix, byte[] rand, int pos) {
        int height = matrix.length;
        int width = matrix[0].length;

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Uses the same column-major order as randomMatrix, offset by pos. The return
                // value is the byte count consumed, for advancing pos.
                matrix[j][i] = (short) (0xff & rand[(i * height + j) + pos]);
            }
        }
        return height * width;
    }


    /**
     * Fill a three-dimensional shortarray with random values out of a given byte array
     * @param cube         the cube to fill
     * @param rand         the byte-array to fill it with
     * @param pos          the position to start from within the bytearray
     * @param halfDiagonal create only the lower left half of the attay
     * @return used leanght of the bytearray
     */
    public static int fillCube(short[][][] cube, byte[] rand, int pos, boolean halfDiagonal) {
        int depth = cube.length;
        int height = cube[0].length;
        int width = cube[0][0].length;
        int z = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                for (int k = 0; k < depth; k++) {
                    if (!halfDiagonal || i <= j) {
                        // With halfDiagonal, cells with i > j keep their previous values, and z
                        // counts only the written cells.
                        cube[k][i][j] = (short) (0xff & rand[z + pos]);
                        z++;
                    }
                }
            }
        }
        return z;
    }
}
