package app.util3;

import app.error2.TypedException;

/**
 * Replacement for {@link Math} for {@link Double} operations.<br/>
 * This class provides methods very useful when working with real numbers.<br/>
 * Anything about doubles is here.<br/>
 */
public class DoubleMath {
	
	/**
	 * Smallest possible integer value - 2147483648.
	 */
	public static final int INT_MIN = 0x80000000;
	
	/**
	 * Smallest possible long value -9223372036854775808L.
	 */
	public static final long LONG_MIN = 0x8000000000000000L;
	
	/**
	 * Double type's Not A Number.<br/>
	 */
	public static final double DOUBLE_NAN = Double.NaN;
	
	/**
	 * Float type's Not A Number.<br/>
	 */
	public static final float FLOAT_NAN = Float.NaN;
	
	/**
	 * Converts angle given in degrees to angle in radians.<br/>
	 * @param degrees
	 * @return angle in radians.<br/>
	 */
	public static double toRadians(double degrees) {
		return degrees * (Math.PI / 180.0); 
	}
	
	/**
	 * Overcome equals problem on double NaN values.<br/>
	 * @param one
	 * @param two
	 * @return True if values are equal including 2 non-numbers, false otherwise.<br/>
	 */
	public static boolean equalsWithNaN(final double one, final double two) {
		if(Double.isNaN(one) && Double.isNaN(two)) return true;
		if(Double.isInfinite(one) && Double.isInfinite(two)) return true;
		return one == two;
	}
	
	/**
	 * @param x
	 * @return  Log base 10 of the given number, rounded down.<br/>
	 */
	public static int floorLog10(final double x) {

		int exponent = 0;
		double powerOfTen = 1.0;
		boolean numberGreaterThanPowerOfTen;
		// Counts powers of ten. For 250 the loop passes 1, 10 and 100, stops at 1000 with exponent
		// 3, and the decrement after the loop gives 2.
		if(x > 1.0) {
			for(;;) {
				numberGreaterThanPowerOfTen = x >= powerOfTen;
				if(numberGreaterThanPowerOfTen == false) break;
				exponent++;
				powerOfTen *= 10.0;
			}
			exponent--;
		} else {
			// For x up to 1, each division lowers the exponent until the power no longer exceeds
			// x. 0.05 gives -2, 1.0 gives 0, and NaN gives 0 because both comparisons are false.
			for(;;) {
				numberGreaterThanPowerOfTen = x < powerOfTen && powerOfTen > 0.0;
				if(numberGreaterThanPowerOfTen == false) break;
				exponent--;
				powerOfTen /= 10.0;
			}
		}

		return exponent;
	}
	
	/**
	 * Rounds aOriginal to <tt>precision</tt> fraction digits, shifts it one decimal place to the left
	 * and appends the digit as its last fraction digit, e.g. 4.25, 7 and 2 give 42.57.
	 * @param aOriginal
	 * @param aDigitToAppend - must be less than 10 absolute
	 * @param precision
	 * @return  
	 * @throws Exception
	 */
	public static double appendDigit(double aOriginal, int aDigitToAppend, int precision) throws Exception{
		if(Math.abs(aDigitToAppend)>=10){
			throw new TypedException(new IllegalArgumentException(), 646, 500);
		}
		
		// Rounding is done on the scaled value. 4.25 at precision 2 becomes 425, and appending 7
		// gives 4257 / 100 = 42.57.
		double aScale = pow10Long(precision);
		aOriginal *= aScale;
		
		long lOriginalAtScale = (long)aOriginal; //double to long truncates toward zero
		aOriginal = aOriginal - (double)lOriginalAtScale;
		// Only a remainder strictly above 0.5 rounds up. Exactly 0.5, or any negative remainder,
		// keeps the truncated value, so negative inputs are cut toward zero.
		if(aOriginal > 0.5){
			lOriginalAtScale++;	
		}
		
		double aLongOriginalWithAppendedDigit = ((lOriginalAtScale*10) + aDigitToAppend);
		
		return aLongOriginalWithAppendedDigit / aScale;
	}
	
	/**
	 * @param aValue
	 * @return Returns true if value is NaN.<br/>
	 */
	public static boolean isNaNValue(double aValue) {
		return Double.isNaN(aValue);
	}
	
	/**
	 * @param aValue
	 * @return True if value is -2147483648.<br/>
	 */
	public static boolean isIntMin(int aValue) {
		return aValue == INT_MIN;
	}
	
	/**
	 * @param aValue
	 * @return True if value is greater or equal to 0.<br/>
	 */
	public static boolean isNonNegative(double aValue) {
		return aValue >= 0.0d;
	}
	
	/**
	 * @param aValue
	 * @param aPrecision
	 * @return The value multiplied by 10^aPrecision, truncated toward zero and divided by 10^aPrecision.<br/>
	 */
	public static double truncateToFraction(final double aValue, final int aPrecision) {
		// The shift matches the divisor, so 12.345 with precision 2 gives 1234 / 100 = 12.34.
		return (long)(aValue * pow10Double(aPrecision)) / pow10Double(aPrecision);
	}
	
	/**
	 * 
	 * @param aExponent
	 * @return 10 raised to the power of aExponent
	 */
	public static long pow10Long(final int aExponent) {
		long result = 1L;

		// Exponents of zero or below give 1. Above 18 the long overflows without an error.
		for (int i = 0; i < aExponent; ++i) {
			result *= 10;
		}

		return result;
	}
	
	/**
	 * 
	 * @param aExponent
	 * @return 10 raised to the power of aExponent
	 */
	public static double pow10Double(final int aExponent) {
		double result = 1.0;
		if (aExponent > 0) {
			for (int i = 0; i < aExponent; ++i) {
				result *= 10.0;
			}
		} else {
			// Negative exponents divide repeatedly, so -2 gives roughly 0.01, carrying the
			// rounding error of two divisions.
			for (int i = 0; i > aExponent; --i) {
				result /= 10.0;
			}
		}

		return result;
	}
	
	/**
	 * Converts angle given in radians to degrees.<br/>
	 * @param radians
	 * @return Angle in degrees.<br/>
	 */
	public static double toDegrees(double radians) {
		return radians * (180.0 / Math.PI);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// roundToPrecision() implementation begin
	
	/**
	 * Cut off as many as possible right values in decimal after point arithmetic
	 * 
	 * @param aValue
	 *            value to be cut
	 * @param aPresision
	 *            how many decimal places are allowed
	 * 
	 * @return cut result
	 * @throws ArithmeticException
	 *             if aValue * 10^aPresision is NaN, Inf, -Inf or >
	 *             Long.MAXVALUE after round up
	 */
	public static double roundToPrecision(final double aValue,
			final int aPresision) throws ArithmeticException {
		// A precision of zero or below scales by 1, so the value is rounded to a whole number.
		double temp = aValue * pow10Long(aPresision);
		if (!isFinite(temp)) {
			throw new ArithmeticException();
		}

		// truncates toward zero, values at or below -0.5 are lowered by one
		final long rounded = (long) (temp + 0.5);
		temp = temp <= -0.5 ? rounded - 1L : rounded;
		if (temp > Long.MAX_VALUE) {
			throw new ArithmeticException();
		}

		final long nonPrecTemp = (long) temp;

		temp = (double) nonPrecTemp / pow10Long(aPresision);
		if (!isFinite(temp)) {
			throw new ArithmeticException();
		}

		return temp;
	}

	/**
	 * same as {@link java.lang.Double#isFinite(double)} from Java SE 8
	 * 
	 * @param aValue
	 * @return <code>true</code> if the argument is a finite floating-point
	 *         value; returns <code>false</code> otherwise (for NaN
	 *         and infinity arguments).
	 */
	public static boolean isFinite(final double aValue) {
		return !(Double.isNaN(aValue) || Double.isInfinite(aValue));
	}
	
	// end of roundToPrecision() imp;
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////

}
