/*
 * A layout widget that pairs a microphone button with a text field for speech input. Tapping the
 * button checks that some installed activity handles the speech-recognition intent, then starts it
 * through the host Activity, which must be set with setActivity first; otherwise the click only
 * logs the thrown exception. The recognizer's result returns to that Activity, which has to pass
 * the data Intent on to handleResult. The top match is then offered to the registered
 * TextEventFilter listeners, and it is written into the field only if none of them consumes it and
 * the field is shown.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget.voicesearch;

import app.events.TextEvent;
import app.events.TextEventFilter;
import app.util3.ErrorLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class eVoiceSearchView extends RelativeLayout {

	public static final int RECOGNITION_REQUEST_CODE = 1234;

	public Activity activity;
	public ImageButton buttonMicrophone;
	public EditText editText;
	public String hint;

	public List<TextEventFilter> recognizeListeners;

	/**
	 * Values of zero or below leave EXTRA_MAX_RESULTS unset, so the recognizer uses its own
	 * default; -1 is also the value resetMaxResults restores.
	 */
	public int maxResults = -1;

	/**
	 * Holds the last Intent passed to handleResult and stays null until then.
	 */
	public Intent resultIntent = null;

	public eVoiceSearchView(Context context, AttributeSet aAttrs) {
		super(context, aAttrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.pelravex_voice_search_view, this);
		initViews();
	}

	public void clearHint() {
		hint = null;
	}

	public EditText getEditText() {
		return editText;
	}

	/**
	 * Returns an empty list until a result has been handled, and afterwards the full candidate
	 * list of the last result.
	 */
	public ArrayList<String> getRecognizedResults() {
		if (resultIntent != null) {
			return resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		}
		return new ArrayList<String>();
	}

	public Editable getOutputText() {
		return editText.getText();
	}

	public void hideOutput() {
		editText.setVisibility(View.GONE);
	}

	public final void initViews() {
		buttonMicrophone = (ImageButton) findViewById(R.id.pelravex_voice_serach_view_button_mic);
		editText = (EditText) findViewById(R.id.pelravex_voice_serach_view_output);

		buttonMicrophone.setOnClickListener(new MicClickListener());
		recognizeListeners = new LinkedList<TextEventFilter>();
	}

	/**
	 * True when at least one installed activity resolves ACTION_RECOGNIZE_SPEECH.
	 */
	public final boolean isRecognitionAvailable() throws Exception {
		if (activity != null) {
			PackageManager pm = activity.getPackageManager();
			List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
			return activities.size() != 0;
		} else {
			throw new Exception("setActivity(Activity mActivity) should be called before");
		}
	}

	/**
	 * Index 0 is the recognizer's best match, so the list in aData must hold at least one entry or
	 * get throws.
	 */
	public void handleResult(Intent aData) {
		this.resultIntent = aData;
		List<String> resultsString = aData.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		String recognizedText = resultsString.get(0);
		showRecognizedText(recognizedText);

	}

	public void showOutput() {
		editText.setVisibility(View.VISIBLE);
	}

	public final void launchRecognizer() throws Exception {
		// The field is cleared before the activity check, so it is emptied even when the launch
		// then throws.
		editText.setText("");
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		if (hint != null) {
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, hint);
		}
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		if (maxResults > 0) {
			intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, maxResults);
		}

		if (activity != null) {
			// The result goes to the Activity's onActivityResult under request code 17, not to
			// this view.
			activity.startActivityForResult(intent, 17);
		} else {
			throw new Exception("setActivity(Activity mActivity) should be called before");
		}

	}

	// Returns true if any listener consumed the text; every listener is notified.
	public final boolean notifyListeners(String aRecognizedText) {
		boolean toReturn = false;
		TextEvent event = new TextEvent(this, aRecognizedText);
		for (int i = 0; i < recognizeListeners.size(); i++) {
			boolean subListenerResult = recognizeListeners.get(i).test(event);
			// Once toReturn is true it stays true, but test still runs for each later listener;
			// for example, results false, true, false give true.
			toReturn = toReturn ? toReturn : subListenerResult;
		}
		return toReturn;

	}

	public final void recognizeOrWarn() throws Exception {

		if (isRecognitionAvailable()) {
			launchRecognizer();
		} else {
			// Here activity is non-null, because isRecognitionAvailable would have thrown
			// otherwise.
			Toast.makeText(activity, "Voice Recognition is not available.", Toast.LENGTH_SHORT).show();
		}
	}

	public void resetMaxResults() {
		maxResults = -1;
	}

	public void setActivity(Activity aMain) {
		this.activity = aMain;
	}

	public void setHint(String aHint) {
		this.hint = aHint;
	}

	public void setMaxResault(int aMaxResault) {
		this.maxResults = aMaxResault;
	}

	public void setMicrophoneVisibility(final int aButtonMicrophoneVisibility) {

		// This is the same view as buttonMicrophone, and ImageButton extends ImageView, so the
		// cast holds.
		ImageView button = (ImageView) findViewById(R.id.pelravex_voice_serach_view_button_mic);
		button.setVisibility(aButtonMicrophoneVisibility);
	}

	public void setOnRecognizeListener(TextEventFilter aListener) {
		recognizeListeners.add(aListener);

	}

	public final void showRecognizedText(String aRecognizedText) {

		// isShown also needs every ancestor to be visible, so after hideOutput, or under a hidden
		// parent, the result is dropped without notifying listeners.
		if (editText.isShown()) {

			if (!notifyListeners(aRecognizedText)) {
				editText.setText(aRecognizedText);
				// Moves the cursor to the end of the inserted text.
				editText.setSelection(editText.getText().length());
			}
		}

	}

	public static void startRecognition(eVoiceSearchView view) throws Exception {
		view.recognizeOrWarn();

	}

	public class MicClickListener implements OnClickListener {

		@Override
		public void onClick(View aV) {
			try {
				startRecognition(eVoiceSearchView.this);
			} catch (Exception e) {
				// This also catches the exception thrown when setActivity has not been called.
				ErrorLogger.log(e);
			}
		}

	}

}
