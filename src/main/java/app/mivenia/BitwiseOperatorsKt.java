/*
 * Static helpers that apply and, or, xor and bitwise inversion to byte and short values. Each
 * operand is widened to int, combined, then cast back, so the result keeps only the low 8 or 16
 * bits.
 */
package app.mivenia;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class BitwiseOperatorsKt {
   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final byte and(byte value, byte other) {
      return (byte)(value & other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final short and(short value, short other) {
      return (short)(value & other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final byte inv(byte value) {
      // Inversion widens first, so the byte 0x0F becomes int 0xFFFFFFF0 and narrows back to byte
      // 0xF0, which is -16.
      return (byte)(~value);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final short inv(short value) {
      return (short)(~value);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final byte or(byte value, byte other) {
      return (byte)(value | other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final short or(short value, short other) {
      return (short)(value | other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final byte xor(byte value, byte other) {
      return (byte)(value ^ other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   public static final short xor(short value, short other) {
      return (short)(value ^ other);
   }
}
