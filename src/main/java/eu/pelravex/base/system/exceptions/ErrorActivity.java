/*
 * Shows a non-cancellable error dialog whose text comes from the launching intent's MESSAGE extra.
 * Pressing its single button calls AppRestarter.sendKillAction with this activity.
 */
package eu.pelravex.base.system.exceptions;

import app.format.AppRestarter;
import app.util3.ResourceUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import eu.pelravex.mobilebanking.R;

public class ErrorActivity extends Activity {

	public static final String EXTRA_MESSAGE = "MESSAGE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new View(this));

		Runnable errorSuiteRun = new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(ErrorActivity.this).setTitle(R.string.ERROR_FORM_TITLE)
						.setCancelable(false).setMessage(getIntent().getStringExtra(EXTRA_MESSAGE))
						.setNeutralButton(ResourceUtils.getString3(R.string.OK), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AppRestarter.sendKillAction(ErrorActivity.this);
							}
						}).show();
			}
		};

		// Posting defers building and showing the dialog to a later turn of this thread's message
		// queue, after onCreate has returned.
		new Handler().post(errorSuiteRun);

	}

}
