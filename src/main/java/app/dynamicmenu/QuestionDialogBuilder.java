/*
 * Builds an alert dialog whose body is a scrollable message, a question and a checkbox, inflated
 * from a layout and tinted with the theme's alert list text color. buildQuestionDialog must run
 * first, because it creates the AlertDialog.Builder and finds the checkbox. Every other method
 * uses those fields, so calling one earlier throws NullPointerException. After that, buttons and
 * the checkbox listener are added, and create or buildCancelableDialog produces the Dialog.
 */
package app.dynamicmenu;

import app.util3.ResourceUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class QuestionDialogBuilder {

	public AlertDialog.Builder dialogBuilder;
	public Context context;
	public CheckBox checkBox;

	public QuestionDialogBuilder(Context aContext) {
		context = aContext;

	}

	public Dialog create() {
		return dialogBuilder.create();
	}

	public AlertDialog.Builder buildQuestionDialog(String aTitle, String aMessageText, String aQuestionText) {
		dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle(aTitle);

		TypedValue typedValue = new TypedValue();
		// Resolves the theme attribute to a resource id, then loads the color through the
		// application's resources; both text views use it.
		context.getTheme().resolveAttribute(android.R.attr.textColorAlertDialogListItem, typedValue, true);
		int textColor = eMobileBankingApp.getInstance().getResources().getColor(typedValue.resourceId);

		// Inflated with no parent, so the root's layout params are not applied when it is
		// inflated.
		ScrollView scroll = (ScrollView) LayoutInflater.from(context).inflate(R.layout.question_dialog_content_layout, null);

		TextView messageTextView = (TextView) scroll.findViewById(R.id.question_dialog_message);
		messageTextView.setText(aMessageText);
		messageTextView.setTextColor(textColor);

		TextView questionTextView = (TextView) scroll.findViewById(R.id.question_dialog_text);
		questionTextView.setText(aQuestionText);
		questionTextView.setTextColor(textColor);

		checkBox = (CheckBox) scroll.findViewById(R.id.question_dialog_checkbox);

		dialogBuilder.setView(scroll);

		return dialogBuilder;

	}

	public Dialog buildCancelableDialog() {
		// The cancel listener is empty; the AlertDialog dismisses itself when the button is
		// clicked.
		dialogBuilder.setNegativeButton(ResourceUtils.getString3(R.string.CANCEL), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface aDialog, int aWhich) {

			}
		});
		return create();
	}

	public void setCheckedListener(CompoundButton.OnCheckedChangeListener aOnCheckedChangeListener) {
		checkBox.setOnCheckedChangeListener(aOnCheckedChangeListener);
	}

	public void setNegativeButton(String aButtonText, DialogInterface.OnClickListener aOnClickListener) {
		dialogBuilder.setNegativeButton(aButtonText, aOnClickListener);
	}

	public void setPositiveButton(String aButtonText, DialogInterface.OnClickListener aOnClickListener) {
		dialogBuilder.setPositiveButton(aButtonText, aOnClickListener);

	}

}
