package app.util3;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Klasa, formatowania tekstu. Zawiera metody do formatowania dat oraz liczb.
 */
@Deprecated
@SuppressWarnings("deprecation")
public class FormatUtils {
	/**
	 * Holds only static helpers.
	 */
	private FormatUtils() {

	}

	/**
	 * Formatuje liczbę z podaną liczbą cyfr po przecinku (locale "en", bez
	 * grupowania).
	 * 
	 * @param aDoubleValue
	 *            Liczba, która ma być sformatowana.
	 * @param aFraction
	 *            Liczba cyfr po przecinku.
	 * @return Sformatowana liczba.
	 */
	public static String formatDouble(final double aDoubleValue, final int aFraction) {
		// The "en" locale always uses a dot. For example formatDouble(1234.5, 2) gives "1234.50".
		final NumberFormat nf = NumberFormat.getInstance(new Locale("en"));
		nf.setMinimumFractionDigits(aFraction);
		nf.setMaximumFractionDigits(aFraction);
		nf.setGroupingUsed(false);
		return nf.format(aDoubleValue);
	}

	/**
	 * Same as formatDouble.
	 */
	public static String formatDecimal(final double aDoubleValue, final int aFraction) {
		return formatDouble(aDoubleValue, aFraction);
	}

	/**
	 * Formatuje liczbę z podaną liczbą cyfr po przecinku (locale "en", bez
	 * grupowania).
	 * 
	 * @param aValue
	 *            Liczba, która ma być sformatowana.
	 * @param aFraction
	 *            Liczba cyfr po przecinku.
	 * @return Sformatowana liczba.
	 */
	public static String formatFloat(final float aValue, final int aFraction) {
		final NumberFormat nf = NumberFormat.getInstance(new Locale("en"));
		nf.setMinimumFractionDigits(aFraction);
		nf.setMaximumFractionDigits(aFraction);
		nf.setGroupingUsed(false);
		return nf.format(aValue);
	}

	/**
	 * Formatuje datę wg podanego wzorca. Metoda wykorzystuje do formatowania
	 * następujące wzorce:
	 * <ul>
	 * <li>y - rok (zawsze pełny)</li>
	 * <li>MM - miesiąc</li>
	 * <li>dd - dzień miesiąca</li>
	 * <li>hh, HH - godziny (0-23)</li>
	 * <li>mm - minuty</li>
	 * <li>ss - sekundy</li>
	 * </ul>
	 * Pozostałe znaki są przepisywane bez zmian.
	 * 
	 * @param aDate
	 *            Data, która ma być sformatowana.
	 * @param aPattern
	 *            Wzorzec formatowania.
	 * @return Sformatowana data.
	 */
	public static String formatDate(final Date aDate, final String aPattern) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		final StringBuffer sb = new StringBuffer();
		int digitCount = 0;
		char lastDigit = 0;
		int i = 0;
		// Reads the pattern in runs of one letter, and the run length sets the field width.
		// "HH:mm" at 9:05 gives "09:05". An empty pattern gives "".
		while (true) {
			if (digitCount == 0 && i < aPattern.length()) {
				lastDigit = aPattern.charAt(i);
				i++;
				digitCount++;
			} else if (i < aPattern.length() && lastDigit == aPattern.charAt(i)) {
				digitCount++;
				i++;
			} else {
				int value = -1;
				if (lastDigit == 'y') {
					value = cal.get(Calendar.YEAR);
				} else if (lastDigit == 'M') {
					value = cal.get(Calendar.MONTH) + 1;
					if (value < 10 && digitCount < 2)
						sb.append("0");
				} else if (lastDigit == 'd') {
					value = cal.get(Calendar.DAY_OF_MONTH);
					if (value < 10 && digitCount < 2)
						sb.append("0");
				} else if (lastDigit == 'H' || lastDigit == 'h') {
					// h and H both give the 0-23 hour.
					value = cal.get(Calendar.HOUR_OF_DAY);
				} else if (lastDigit == 'm') {
					value = cal.get(Calendar.MINUTE);
				} else if (lastDigit == 's') {
					value = cal.get(Calendar.SECOND);
				} else {
					// Characters that are not pattern letters are copied once per repeat.
					for (int j = 0; j < digitCount; j++) {
						sb.append(lastDigit);
					}
				}
				if (value != -1) {
					for (int j = 0; j < digitCount - (String.valueOf(value).length()); j++) {
						sb.append("0");
					}
					sb.append(value);
				}
				if (i >= aPattern.length()) {
					break;
				}
				digitCount = 0;
			}
		}
		return new String(sb);
	}

	/**
	 * Formatuje datę do postaci yy-M-d (bez zer wiodących).
	 * 
	 * @param aDate
	 *            Sformatowana data.
	 * @return Sformatowana data z rokiem skróconym do 2 cyfr.
	 */
	public static String formatShortDate(final Date aDate) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		final StringBuffer result = new StringBuffer();
		// Keeps the year from its third digit on, so a four-digit year keeps its last two digits.
		// Month and day get no leading zero.
		result.append(String.valueOf(cal.get(Calendar.YEAR)).substring(2));
		result.append("-");
		result.append(String.valueOf(cal.get(Calendar.MONTH) + 1));
		result.append("-");
		result.append(String.valueOf(cal.get(Calendar.DATE)));
		return result.toString();
	}

	/**
	 * Zamienia łańcuch znaków w postaci tekstowej na tekst zakodowany
	 * szesnastkowo.
	 * 
	 * @param aText
	 *            Tekst, który ma być zakodowany.
	 * @return Tekst zakodowany szesnastkowo.
	 */
	public static String toHex(final String aText) {
		StringBuffer hexText = new StringBuffer();
		byte[] bytes = aText.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			int value = bytes[i] & 0xFF;
			if (value <= 15) {
				hexText.append("0");
			}
			hexText.append(Integer.toHexString(value));
		}
		return hexText.toString();
	}

	/**
	 * Rzutuje obiekt typu Object na typ boolean.
	 * 
	 * @param aValue
	 *            Obiekt, który ma zostać zrzutowany.
	 * @return Rzutowany na typ boolean obiekt.
	 */
	public static boolean toBoolean(final Object aValue) {
        // Text that is not recognised counts as true.
        return toBooleanOrDefault(aValue, true);
	}

    public static boolean toBooleanOrDefault(final Object aValue, boolean defaultValue) {
        String aString = asString(aValue);
        // "true" in any case or "1" gives true; "false" in any case or "0" gives false. Null
        // throws NullPointerException.
        if (aString.equalsIgnoreCase("true") || aString.equals("1")) return true;
        if (aString.equalsIgnoreCase("false") || aString.equals("0")) return false;
        return defaultValue;
    }
	
	/**
	 * Rzutuje obiekt typu Object na typ double.
	 * 
	 * @param aValue
	 *            Obiekt, który ma zostać zrzutowany.
	 * @return Rzutowany na typ double obiekt.
	 */
	public static double toDouble(final Object aValue) {
		// Null, empty or "NaN" give NaN.
		if (aValue == null || asString(aValue).length() == 0 || aValue.equals("NaN"))
			return Double.NaN;
		String toParse = asString(aValue);
		// Everything up to and including the first '+' is dropped, so "+1.5" parses as 1.5.
		if (toParse.indexOf("+") != -1)
			toParse = toParse.substring(toParse.indexOf("+") + 1);
		return Double.parseDouble(toParse);
	}

	/**
	 * Konwertuje tekst na typ float.
	 * 
	 * @param aValue
	 *            Tekst, który ma zostać skonwertowany.
	 * @return Skonwertowana wartość typu float.
	 */
	public static float toFloat(final String aValue) {
		String value = aValue;
		if (value == null)
			return Float.NaN;
		if (value.indexOf("+") != -1)
			value = value.substring(value.indexOf("+") + 1);
		if (value.length() == 0 || value.equals("NaN"))
			return Float.NaN;
		return Float.parseFloat(value);
	}

	/**
	 * Rzutuje obiekt typu Object na typ int.
	 * 
	 * @param aValue
	 *            Obiekt, który ma zostać zrzutowany.
	 * @return Rzutowany na typ int obiekt.
	 */
	public static int toInt(final Object aValue) {
        return Integer.parseInt(asString(aValue));
	}

    public static Integer toInteger(final Object aValue) {
        String stringValue = asString(aValue);
        // Empty text gives null. Text that is not a number throws NumberFormatException.
        if (stringValue.length() > 0) return Integer.valueOf(stringValue);
        return null;
    }

	/**
	 * Rzutuje obiekt typu Object na typ long.
	 * 
	 * @param aValue
	 *            Obiekt, który ma zostać zrzutowany.
	 * @return Rzutowany na typ long obiekt.
	 */
	public static long toLong(final Object aValue) {
        return Long.parseLong(asString(aValue));
	}

	public static String asString(Object aValue) {
        // A cast, not a conversion. Anything other than a String throws ClassCastException, and
        // null stays null.
        return (String) aValue;
	}

	public static String bytesToHex(final byte[] aBytes) {
		final char[] hexArray = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
				'D', 'E', 'F' };
		char[] hexChars = new char[aBytes.length * 2];
		int v;
		for (int j = 0; j < aBytes.length; j++) {
			// The mask maps a negative byte to 0-255. For example {0x0A, (byte) 0xFF} gives
			// "0AFF", in upper case.
			v = aBytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * Przekonwertowanie bytes[] do String
	 * 
	 * @param aBytes
	 *            ciag bajtow
	 * @return przekonwertowany String
	 */
	public static String bytesToString(final byte[] aBytes) {
		final StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < aBytes.length; i++) {
			// No charset is applied. Bytes 0-127 keep their code, and negative bytes are
			// sign-extended, so -1 becomes U+FFFF.
			int temp = aBytes[i];
			buffer.append((char) temp);
		}

		return buffer.toString();
	}
}
