/*
 * Shows an error screen for a Throwable passed in the launching intent and lets the user mail a
 * report about it. onCreate reads the intent extras and connects the send and cancel buttons to
 * listeners that are given this activity. sendReport then builds a mail intent from the package
 * name and version, the description view's text and the stack trace.
 */
package eu.pelravex.utils.error;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import eu.pelravex.android.finance.utils.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

@SuppressLint("Registered")
public class ReportErrorActivity extends Activity {
	public static final String EXTRA_EXCEPTION = "EXCEPTION";
	public static final String EXTRA_DATE = "DATE";
	private static final int FLAG_ONE = 1;

	static final String TAG = "ReportError";

	private Throwable exception;
	private Calendar date;
	private TextView description;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_error_layout);
		setTitle(R.string.error);

		Intent intent = getIntent();

		// A Throwable is Serializable, so callers put it under EXTRA_EXCEPTION, and
		// buildStackTrace needs it to be present when a report is sent.
		exception = (Throwable) intent.getSerializableExtra(EXTRA_EXCEPTION);
		date = (Calendar) intent.getSerializableExtra(EXTRA_DATE);
		description = (TextView) findViewById(R.id.error_description);
		Button sendButton = (Button) findViewById(R.id.send);
		sendButton.setOnClickListener(sendClickListener());
		Button cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(cancelClickListener());
	}

	private View.OnClickListener sendClickListener() {
		return new SendClickListener(this);
	}

	private View.OnClickListener cancelClickListener() {
		return new CancelClickListener(this);
	}

	public final void sendReport() {
		Intent action = new Intent(Intent.ACTION_SEND);
		action.putExtra(Intent.EXTRA_EMAIL, new String[] { "error-report@mail.example", "" });

		action.putExtra(Intent.EXTRA_SUBJECT, buildSubject());
		action.putExtra(Intent.EXTRA_TEXT, buildBody());
		action.setType("text/Message");
		// A negative request code means no result is delivered back, so this acts like a plain
		// startActivity through the chooser.
		startActivityForResult(Intent.createChooser(action, "Send mail..."), -FLAG_ONE);
	}

	private String buildSubject() {
		String pkgName = getPackageName();
		// If the package lookup fails this stays null, and the subject reads "[pkg:null] - error
		// report" instead of something like "[pkg:1.2] - error report".
		String version = null;
		try {
			version = getPackageManager().getPackageInfo(pkgName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "[" + pkgName + ":" + version + "] - error report";
	}

	private String buildBody() {
		// The body holds the description text first, then one blank line, then the full printed
		// trace.
		return buildText() + "\n\n" + buildStackTrace();
	}

	private String buildStackTrace() {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		exception.printStackTrace(printWriter);
		return stringWriter.toString();
	}

	private String buildText() {
		return String.valueOf(description.getText());
	}
}
