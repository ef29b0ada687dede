package app.math.bignum;

public abstract class IntArrayBytes {

   /**
    * Writes the signed digits of the two's complement value in {@code nums} into {@code bytes}, one slot per bit
    * position; after each nonzero digit the next {@code fractionalBits} positions are skipped.
    */
   public static void spreadToBytes(final int[] nums, final int fractionalBits, final byte[] bytes ){
      // Each temp word holds one 16-bit chunk in its low half, with the next 16 bits of the value
      // above it. This gives every window a lookahead of at least 17 bits.
      final int[] temp = new int[nums.length * 2];
      int ext = nums[nums.length - 1] >> 31;
      for (int i = nums.length, p = temp.length; --i >= 0; ){
         final int u = nums[i];
         temp[--p] = ext << 16 | u >>> 16;
         temp[--p] = u;
         ext = u;
      }

      // Shifting left then arithmetically right by roundPlace sign-extends the low fractionalBits
      // bits into a signed digit.
      final int roundPlace = 32 - fractionalBits;
      for (int prev = 0, j = 0, p = 0; p < temp.length; p++){
         final int v = temp[p];
         for (; j < 16; ){
            final int u = v >>> j;
            // A bit equal to the pending carry makes a zero digit, so the position is skipped.
            if ((u & 1) == prev){
               j++;
               continue;
            }
            // u | 1 equals the window plus the incoming carry. For example, with fractionalBits 3,
            // low bits 111 give digit -1 and carry 1, while 011 gives 3 and carry 0.
            final int t = (u | 1) << roundPlace;
            bytes[(p << 4) + j] = (byte) (t >> roundPlace);
            j += fractionalBits;
            prev = t >>> 31;
         }
         // A window that ran past this chunk carries its overshoot into the next chunk.
         j -= 16;
      }
   }
}
