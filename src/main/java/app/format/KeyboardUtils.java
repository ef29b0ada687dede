/*
 * Hides the soft keyboard for the window that the given view is attached to.
 */
package app.format;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils
{
	private KeyboardUtils()
	{
		//static class
	}

	public static void hideKeyboard(View view)
	{
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// If the input method service is not available, nothing is done.
		if (imm != null)
		{
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}
}
