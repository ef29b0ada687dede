/*
 * Byte helpers for key derivation and hashing. pbkdf2 derives a key of any length by chaining
 * HMAC-SHA1 over the salt and a block counter, using copyArray, copyRange and xorInto to assemble
 * and combine the 20-byte blocks. sha256 and toHex stand alone, and toHex gives uppercase hex.
 */
package app.format;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
  /**
   * Output size in bytes of HMAC-SHA1, used to split the derived key into blocks.
   */
  public static final int DIGEST_LENGTH = 20;

  public static void copyArray(byte[] source, int destinationPos, byte[] destination) {
    int howMuch = source.length;
    if (destination.length < howMuch) {
      throw new RuntimeException("Destination array is too short.");
    }
    for (int i = 0; i < howMuch; ++i, ++destinationPos) {
      destination[destinationPos] = source[i];
    }
  }

  /**
   * Has no bounds checks of its own; an out-of-range index throws ArrayIndexOutOfBoundsException
   * from the array access.
   */
  public static void copyRange(byte[] source, int sourcePos, byte[] destination, int destinationPos, int howMuch) {
    for (int i = 0; i < howMuch; ++i, ++destinationPos, ++sourcePos) {
      destination[destinationPos] = source[sourcePos];
    }
  }

  public static byte[] pbkdf2(byte[] password, byte[] salt, int iterations, int keyLength) throws Exception {
    byte[] key = new byte[keyLength];
    // Example: keyLength 32 gives blockCount ceil(32/20) = 2 and remainder 32 - 20 = 12, so block
    // 1 fills bytes 0 to 19 and block 2 fills only bytes 20 to 31.
    int blockCount = (int) Math.ceil((double) keyLength / (double) DIGEST_LENGTH);
    int remainder = (keyLength - (blockCount - 1) * DIGEST_LENGTH);
    // Sized for the salt plus a 4-byte block counter, and refilled for every block.
    byte[] previous = new byte[salt.length + 4];
    int i;
    for (i = 1; i <= blockCount; i++) {
      for (int z = 0; z < salt.length; ++z) {
        previous[z] = salt[z];
      }
      // The counter is appended big-endian, so block 1 ends in the bytes 00 00 00 01.
      previous[salt.length] = (byte) (i >> 24);
      previous[salt.length + 1] = (byte) (i >> 16);
      previous[salt.length + 2] = (byte) (i >> 8);
      previous[salt.length + 3] = (byte) i;

      byte[] hashResult = hmacSha1(password, previous);
      // Starts as an alias of hashResult but is reassigned to a fresh HMAC output on the first
      // loop pass. From then on hashResult keeps the running XOR of all rounds, while xorResult
      // feeds the next round.
      byte[] xorResult = hashResult;
      for (int j = 1; j < iterations; j++) {
        xorResult = hmacSha1(password, xorResult);
        xorInto(hashResult, xorResult, hashResult);
      }
      int destPos = (i - 1) * DIGEST_LENGTH;
      // Only the last block is cut to remainder bytes; earlier blocks copy all 20.
      if (i == blockCount) {
        copyRange(hashResult, 0, key, destPos, remainder);
      } else {
        copyArray(hashResult, destPos, key);
      }
    }
    return key;
  }


  public static byte[] hmacSha1(byte[] key, byte[] data) throws Exception {
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(new SecretKeySpec(key, "HmacSHA1"));
    return mac.doFinal(data);
  }

  public static byte[] sha256(byte[] data) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    return md.digest(data);
  }

  public static String toHex(byte[] byteArray) {
    final char[] lookup = new char[]
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    int len = byteArray.length;
    char[] result = new char[2 * len];
    for (int i = 0; i < len; i++) {
      // Masking with 0xFF turns a negative byte into 0 to 255, so -1 becomes 255 and maps to
      // 'F','F' instead of indexing with a negative value.
      int j = byteArray[i] & 0xFF;
      result[2 * i] = lookup[j >>> 4];
      result[2 * i + 1] = lookup[j & 0x0F];
    }
    return new String(result);
  }

  public static void xorInto(byte[] a, byte[] b, byte[] dest) {
    // Loops over dest.length, so a and b must be at least that long. dest may be the same array as
    // a, as pbkdf2 passes it.
    for (int i = 0, p = dest.length; i < p; i++) {
      dest[i] = (byte) (a[i] ^ b[i]);
    }
  }

}
