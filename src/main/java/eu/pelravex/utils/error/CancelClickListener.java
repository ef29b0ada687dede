package eu.pelravex.utils.error;

import android.view.View;

/**
 * Cancel button of the error report screen: closes it without sending anything.
 */
final class CancelClickListener implements View.OnClickListener {
	private final ReportErrorActivity activity;

	CancelClickListener(ReportErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
