package app.common;

import com.dorrebex.datatypes.SeparatedList;

import java.util.List;

/**
 * String helpers for values passed between windows.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * Splits a string written by SeparatedList.toString (a length digit, the separator, then the
	 * items) back into its items. Null, empty or "0" text gives an empty array.
	 */
	public static String[] split(String aValue) {
		List<String> items = new SeparatedList(aValue).getItems();
		return items == null ? new String[0] : items.toArray(new String[0]);
	}
}
