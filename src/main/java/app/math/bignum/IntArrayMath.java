/*
 * Multi-word integer helpers on int[] arrays of 32-bit words, least significant word at index 0,
 * where count or length is the index of the top word (inclusive), not the number of words. The
 * bit-length and compare methods read from the top word down. The shifted add and subtract methods
 * walk upward, carrying in a long, and drop any carry past the top word. The paired methods update
 * two accumulators in one pass. addShifted and subtractShifted also fold the old and new A into B,
 * and for shifts of 32 bits or more they need scratch space T.
 */
package app.math.bignum;

public abstract class IntArrayMath {

   /**
    * Masks a word to its unsigned value when widened to long, so sums of words carry without sign
    * extension.
    */
   public static final long UNSIGNED_INT_MASK = 0xFFFFFFFFL;

   /**
    * Treats words 0..count as a two's complement number whose sign comes from the top word. Top
    * words equal to pure sign extension (0 or -1) are skipped, then the significant bits of the
    * first differing word are counted. Example: {5, 0} with count 1 gives 3, and {-1, -1} gives 0.
    */
   public static int signedBitLength( int count, final int[] array ){
      int val = array[count] >> 31;
      while (count > 0 && array[count] == val){
         count--;
      }
      return 32 * count + 32 - Integer.numberOfLeadingZeros(array[count] ^ val);
   }

   /**
    * Unsigned bit length: leading zero words are skipped. All zeros gives 0, and {0, 1} with count
    * 1 gives 32 + 1 = 33.
    */
   public static int bitLength( int count, final int[] nums ){
      while (count > 0 && nums[count] == 0){
         count--;
      }
      return 32 * count + 32 - Integer.numberOfLeadingZeros(nums[count]);
   }

   /**
    * Compares from word count down to 0. Subtracting 0x80000000 flips the sign bit, so a signed <
    * orders the words as unsigned: 0xFFFFFFFF becomes 0x7FFFFFFF, which is above 1 (now
    * 0x80000001). Equal arrays return false.
    */
   public static boolean isLessUnsigned(int count, final int[] A, final int[] B ){
      do {
         final int u = A[count] - 0x80000000;
         final int v = B[count] - 0x80000000;
         if (u < v){
            return true;
         }
         else if (u > v){
            return false;
         }
      } while (--count >= 0);
      return false;
   }


   /**
    * Adds {@code C << shift} to {@code A}, then adds the previous and the new {@code A}, each shifted left by
    * {@code shift}, to {@code B}. {@code T} is scratch space used for shifts of 32 bits or more.
    */
   public static void addShifted(int length, final int shift, final int[] B, final int[] C, final int[] A,
                                 final int[] T ){
      // Processes words 0..length inclusive. carryC carries A + C, and carryB carries B plus the
      // old and the new A word. Three 32-bit terms plus a carry still fit in a long.
      if (shift == 0){
         long carryB = 0L;
         long carryC = 0L;
         for (int i = 0; i <= length; i++){
            final int a = A[i];
            carryB += B[i] & UNSIGNED_INT_MASK;
            carryC += (a & UNSIGNED_INT_MASK) + (C[i] & UNSIGNED_INT_MASK);
            A[i] = (int) carryC;
            carryC >>>= 32;
            carryB += (a & UNSIGNED_INT_MASK) + (A[i] & UNSIGNED_INT_MASK);
            B[i] = (int) carryB;
            carryB >>>= 32;
         }
      }
      else if (shift < 32){
         // For shifts of 1..31, each shifted word is its own bits moved up plus the top bits of
         // the previous word of the same operand. Java masks shift counts to five bits, so >>>
         // -shift equals >>> (32 - shift). prev holds the old A word, prevB the C word and prevC
         // the new A word.
         long carryB = 0L;
         long carryC = 0L;
         int prev = 0;
         int prevB = 0;
         int prevC = 0;
         for (int i = 0; i <= length; i++){
            final int a = A[i];
            carryB += (B[i] & UNSIGNED_INT_MASK) + ((a << shift | prev >>> -shift) & UNSIGNED_INT_MASK);
            carryC += (a & UNSIGNED_INT_MASK) + ((C[i] << shift | prevB >>> -shift) & UNSIGNED_INT_MASK);
            A[i] = (int) carryC;
            carryC >>>= 32;
            carryB += ((A[i] << shift | prevC >>> -shift) & UNSIGNED_INT_MASK);
            B[i] = (int) carryB;
            carryB >>>= 32;
            prev = a;
            prevB = C[i];
            prevC = A[i];
         }
      }
      else{
         // The low words of A are overwritten before the loop reads them at index i - shiftWords.
         // T therefore keeps the old A words, and A[index] read later is already the new value.
         // Words below shiftWords stay unchanged. Example: shift 40 gives shiftWords 1 and
         // extraShift 8.
         System.arraycopy(A, 0, T, 0, length);
         final int shiftWords = shift >>> 5;
         final int extraShift = shift & 31;
         if (extraShift == 0){
            long carryB = 0L;
            long carryC = 0L;
            for (int i = shiftWords; i <= length; i++){
               carryB += B[i] & UNSIGNED_INT_MASK;
               final int index = i - shiftWords;
               carryB += T[index] & UNSIGNED_INT_MASK;
               carryC += (A[i] & UNSIGNED_INT_MASK) + (C[index] & UNSIGNED_INT_MASK);
               A[i] = (int) carryC;
               carryC >>>= 32;
               carryB += A[index] & UNSIGNED_INT_MASK;
               B[i] = (int) carryB;
               carryB >>>= 32;
            }
         }
         else{
            long carryB = 0L;
            long carryC = 0L;
            int prev = 0;
            int prevC = 0;
            int prevA = 0;
            for (int i = shiftWords; i <= length; i++){
               final int index = i - shiftWords;
               final int t = T[index];
               final int b = B[i];
               final int c = C[index];
               carryC += (A[i] & UNSIGNED_INT_MASK) + ((c << extraShift | prevC >>> -extraShift) & UNSIGNED_INT_MASK);
               A[i] = (int) carryC;
               carryC >>>= 32;
               final int a = A[index];
               carryB += (b & UNSIGNED_INT_MASK) + ((t << extraShift | prev >>> -extraShift) & UNSIGNED_INT_MASK)
                         + ((a << extraShift | prevA >>> -extraShift) & UNSIGNED_INT_MASK);
               B[i] = (int) carryB;
               carryB >>>= 32;
               prev = t;
               prevC = c;
               prevA = a;
            }
         }
      }
   }


   /**
    * Subtracts {@code C << shift} from {@code A}, then subtracts the previous and the new {@code A}, each shifted
    * left by {@code shift}, from {@code B}. {@code T} is scratch space used for shifts of 32 bits or more.
    */
   public static void subtractShifted(int count, final int shift, final int[] B, final int[] C, final int[] A,
                                      final int[] T ){
      // Same layout as addShifted, but with borrows. The carries stay signed and use >>, so a word
      // that drops below zero passes -1 to the next word; carryB can pass -2 after its two
      // subtractions. Example: 0 - 1 stores 0xFFFFFFFF and carries -1.
      if (shift == 0){
         long carryB = 0L;
         long carryC = 0L;
         for (int i = 0; i <= count; i++){
            final int a = A[i];
            carryB += B[i] & UNSIGNED_INT_MASK;
            carryC += (a & UNSIGNED_INT_MASK) - (C[i] & UNSIGNED_INT_MASK);
            A[i] = (int) carryC;
            carryC >>= 32;
            carryB -= (a & UNSIGNED_INT_MASK) + (A[i] & UNSIGNED_INT_MASK);
            B[i] = (int) carryB;
            carryB >>= 32;
         }
      }
      else if (shift < 32){
         long carryB = 0L;
         long carryC = 0L;
         int prev = 0;
         int prevB = 0;
         int prevC = 0;
         for (int i = 0; i <= count; i++){
            final int a = A[i];
            carryB += (B[i] & UNSIGNED_INT_MASK) - ((a << shift | prev >>> -shift) & UNSIGNED_INT_MASK);
            carryC += (a & UNSIGNED_INT_MASK) - ((C[i] << shift | prevB >>> -shift) & UNSIGNED_INT_MASK);
            A[i] = (int) carryC;
            carryC >>= 32;
            carryB -= ((A[i] << shift | prevC >>> -shift) & UNSIGNED_INT_MASK);
            B[i] = (int) carryB;
            carryB >>= 32;
            prev = a;
            prevB = C[i];
            prevC = A[i];
         }
      }
      else{
         // As in addShifted, T holds the old A words because A[index] is read after that word has
         // been updated.
         System.arraycopy(A, 0, T, 0, count);
         final int shiftWords = shift >>> 5;
         final int extraShift = shift & 31;
         if (extraShift == 0){
            long carryB = 0L;
            long carryC = 0L;
            for (int i = shiftWords; i <= count; i++){
               carryB += B[i] & UNSIGNED_INT_MASK;
               final int index = i - shiftWords;
               carryB -= T[index] & UNSIGNED_INT_MASK;
               carryC += (A[i] & UNSIGNED_INT_MASK) - (C[index] & UNSIGNED_INT_MASK);
               A[i] = (int) carryC;
               carryC >>= 32;
               carryB -= A[index] & UNSIGNED_INT_MASK;
               B[i] = (int) carryB;
               carryB >>= 32;
            }
         }
         else{
            long carryB = 0L;
            long carryC = 0L;
            int prev = 0;
            int prevC = 0;
            int prevA = 0;
            for (int i = shiftWords; i <= count; i++){
               final int index = i - shiftWords;
               final int t = T[index];
               final int b = B[i];
               final int c = C[index];
               carryC += (A[i] & UNSIGNED_INT_MASK) - ((c << extraShift | prevC >>> -extraShift) & UNSIGNED_INT_MASK);
               A[i] = (int) carryC;
               carryC >>= 32;
               final int a = A[index];
               carryB += (b & UNSIGNED_INT_MASK) - ((t << extraShift | prev >>> -extraShift) & UNSIGNED_INT_MASK)
                         - ((a << extraShift | prevA >>> -extraShift) & UNSIGNED_INT_MASK);
               B[i] = (int) carryB;
               carryB >>= 32;
               prev = t;
               prevC = c;
               prevA = a;
            }
         }
      }
   }

   /**
    * Adds {@code B1 << shift} to {@code A1} and {@code B2 << shift} to {@code A2}.
    */
   public static void addTwoShifted(int count, final int shift, final int[] A1, final int[] A2, final int[] B1,
                                    final int[] B2 ){
      // Only words shiftWords..count change, and the two sums share nothing but the loop. The
      // carries are never negative, so >> acts as an unsigned shift.
      final int shiftWords = shift >>> 5;
      final int extraShift = shift & 31;
      long carry1 = 0L;
      long carry2 = 0L;
      if (extraShift == 0){
         for (int i = shiftWords; i <= count; i++){
            carry1 += A1[i] & UNSIGNED_INT_MASK;
            carry2 += A2[i] & UNSIGNED_INT_MASK;
            final int index = i - shiftWords;
            carry1 += B1[index] & UNSIGNED_INT_MASK;
            carry2 += B2[index] & UNSIGNED_INT_MASK;
            A1[i] = (int) carry1;
            carry1 >>= 32;
            A2[i] = (int) carry2;
            carry2 >>= 32;
         }
      }
      else{
         // prev1 and prev2 hold the previous B1 and B2 words, which supply the bits shifted up
         // into the current word.
         int prev1 = 0;
         int prev2 = 0;
         for (int i = shiftWords; i <= count; i++){
            final int index = i - shiftWords;
            final int b1 = B1[index];
            final int b2 = B2[index];
            carry1 += A1[i] & UNSIGNED_INT_MASK;
            carry2 += A2[i] & UNSIGNED_INT_MASK;
            carry1 += ((b1 << extraShift | prev1 >>> -extraShift) & UNSIGNED_INT_MASK);
            carry2 += ((b2 << extraShift | prev2 >>> -extraShift) & UNSIGNED_INT_MASK);
            A1[i] = (int) carry1;
            carry1 >>= 32;
            A2[i] = (int) carry2;
            carry2 >>= 32;
            prev1 = b1;
            prev2 = b2;
         }
      }
   }

   /**
    * Subtracts {@code B1 << shift} from {@code A1} and {@code B2 << shift} from {@code A2}.
    */
   public static void subtractTwoShifted(int count, final int shift, final int[] A1, final int[] A2, final int[] B1,
                                         final int[] B2 ){
      // Borrows pass on as negative carries through the arithmetic shift. Words below shiftWords
      // stay untouched.
      final int shiftWords = shift >>> 5;
      final int extraShift = shift & 31;
      long carry1 = 0L;
      long carry2 = 0L;
      if (extraShift == 0){
         for (int i = shiftWords; i <= count; i++){
            carry1 += A1[i] & UNSIGNED_INT_MASK;
            carry2 += A2[i] & UNSIGNED_INT_MASK;
            final int index = i - shiftWords;
            carry1 -= B1[index] & UNSIGNED_INT_MASK;
            carry2 -= B2[index] & UNSIGNED_INT_MASK;
            A1[i] = (int) carry1;
            carry1 >>= 32;
            A2[i] = (int) carry2;
            carry2 >>= 32;
         }
      }
      else{
         int prev1 = 0;
         int prev2 = 0;
         for (int i = shiftWords; i <= count; i++){
            final int index = i - shiftWords;
            final int b1 = B1[index];
            final int b2 = B2[index];
            carry1 += A1[i] & UNSIGNED_INT_MASK;
            carry2 += A2[i] & UNSIGNED_INT_MASK;
            carry1 -= ((b1 << extraShift | prev1 >>> -extraShift) & UNSIGNED_INT_MASK);
            carry2 -= ((b2 << extraShift | prev2 >>> -extraShift) & UNSIGNED_INT_MASK);
            A1[i] = (int) carry1;
            carry1 >>= 32;
            A2[i] = (int) carry2;
            carry2 >>= 32;
            prev1 = b1;
            prev2 = b2;
         }
      }
   }
}
