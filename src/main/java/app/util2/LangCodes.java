/*
 * Returns the LANG_CODE string resource read through the shared AppContext.
 */
package app.util2;

import eu.pelravex.android.finance.utils.R;

public class LangCodes {
	
	public static String getLangCode() {
		return AppContext.getInstance().getString(R.string.LANG_CODE);
	}
	
}
