/*
 * Shows a date picker dialog with the platform's light, no-action-bar dialog theme, with the usual
 * listener and the starting year, month and day.
 */
package app.to;

import android.app.DatePickerDialog;
import android.content.Context;

public class ThemedDatePickerDialog extends DatePickerDialog
{
	
	public ThemedDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear,
			int dayOfMonth)
	{
		super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar, callBack, year, monthOfYear,
				dayOfMonth);
	}

	/**
	 * The body is empty and there is no super call, so the base DatePickerDialog's onStop behavior
	 * does not run when the dialog stops.
	 */
	@Override
	public void onStop()
	{
	}
	
}
