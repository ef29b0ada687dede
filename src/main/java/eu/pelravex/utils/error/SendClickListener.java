package eu.pelravex.utils.error;

import android.view.View;

/**
 * Send button of the error report screen: hands the report to a mail application.
 */
final class SendClickListener implements View.OnClickListener {
	private final ReportErrorActivity activity;

	SendClickListener(ReportErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendReport();
	}
}
