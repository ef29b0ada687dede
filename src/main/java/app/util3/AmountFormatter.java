/*
 * Formats doubles as grouped, locale-specific number strings with a fixed number of fraction
 * digits, optionally followed by a space and a currency code, and parses such strings back to
 * doubles. All methods share one static NumberFormat built from the MoneyFormatterConfig locale,
 * and each formatting call sets its fraction-digit limits before use. NaN formats as "-", and
 * unparseable text parses to NaN.
 */
package app.util3;

import app.config5.MoneyFormatterConfig;
import app.core.ConfigAccess;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

@Deprecated
public class AmountFormatter {
	public static NumberFormat numberFormat;
	
	static {
		numberFormat = NumberFormat.getNumberInstance(ConfigAccess.getConfigByClass(MoneyFormatterConfig.class).getLocale());
		numberFormat.setGroupingUsed(true);
	}
	
    public static String formatDefault(double aValue) {
    	if (Double.isNaN(aValue)) {
    		return "-";
    	}
    	
        return formatWithDigits(aValue, 2);
    }
    
    public static String formatWithDigits(double aValue, int aNoOfFractionDigits) {
    	if (Double.isNaN(aValue))
    		return "-";
    	
        numberFormat.setMinimumFractionDigits(aNoOfFractionDigits);
        numberFormat.setMaximumFractionDigits(aNoOfFractionDigits);
        // The value is rounded half-up first so NumberFormat's own rounding cannot change it; for
        // example, 0.125 with 2 digits becomes 0.13 rather than 0.12.
        return numberFormat.format(roundToScale(aValue, aNoOfFractionDigits, RoundingMode.HALF_UP));
    }
    
    public static String formatWithDigitsAndCurrency(double aValue, int aNoOfFractionDigits, String aCurrency) {
        return formatWithDigits(aValue, aNoOfFractionDigits) + " " + aCurrency;
    }
    
    public static String formatWithCurrency(double aValue, String aCurrency) {
        return formatDefault(aValue) + " " + aCurrency;
    }    
    
    public static double parseAmount(String aValue) {
    	try {
    		// Null input or text that does not start with a number throws, and the catch turns
    		// that into NaN.
    		return numberFormat.parse(aValue).doubleValue();
    	} catch (Exception ex) {
    		return Double.NaN;
    	}
    }
    
    public static double roundToScale(double aValue, int scale, RoundingMode aRoundMode) {
    	BigDecimal decimal = new BigDecimal(aValue);
    	
    	return decimal.setScale(scale, aRoundMode).doubleValue();
  	}    
 }
