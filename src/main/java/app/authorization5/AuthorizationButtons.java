/*
 * Sets up the cancel and confirm buttons of an authorization view, using titles stored in the
 * first temporary-data record, and lets callers attach click handlers. If no interrupt title is
 * stored, the cancel button is hidden. The confirm button falls back to a default string chosen by
 * the authorization mode. Null checks let the code cope with buttons that are missing from the
 * layout.
 */
package app.authorization5;

import app.util2.ResourceUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dorrebex.android.modules.authorization.AuthorizationMode;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;

public class AuthorizationButtons {

	public static final String INTERRUPT_BUTTON_TITLE_KEY = "InterruptButtonTitle";

	public static final String CONFIRM_BUTTON_TITLE_KEY = "ConfirmButtonTitle";

	public TemporaryDataDataSet dataSet;

	public Button cancelButton;

	public Button confirmButton;

	/**
	 * Ordinal of an AuthorizationMode, compared with TERMS and DECLARATION to pick the fallback
	 * confirm title.
	 */
	public int mode;

	public AuthorizationButtons(View authViewHolder, int mode, TemporaryDataDataSet dataSet) {

		cancelButton = (Button)authViewHolder.findViewById(R.id.authorization_cancel_button);
		confirmButton = (Button)authViewHolder.findViewById(R.id.authorization_confirm_button);
		this.mode = mode;
		this.dataSet = dataSet;

		String cancelText = getInterruptTitle();
		if (cancelButton != null) {
			if (!TextUtils.isEmpty(cancelText)) {
				cancelButton.setText(cancelText);
			} else {
				// no title supplied: the cancel action is not offered
				cancelButton.setVisibility(View.GONE);
			}
		}

		String confirmText = getConfirmTitle();
		if (confirmButton != null && !TextUtils.isEmpty(confirmText)) {
			confirmButton.setText(confirmText);
		}
	}

	/**
	 * Turns an empty stored value into null, so callers treat an empty title and a missing one the
	 * same way.
	 */
	public String getInterruptTitle() {
		String value = getTempDataValue(INTERRUPT_BUTTON_TITLE_KEY);
		if (!TextUtils.isEmpty(value)) {
			return value;
		} else {
			return null;
		}
	}

	public Button getConfirmButton() {
		return confirmButton;
	}

	public String getConfirmTitle() {
		String value = getTempDataValue(CONFIRM_BUTTON_TITLE_KEY);
		if (!TextUtils.isEmpty(value)) {
			return value;
		} else if (mode == AuthorizationMode.TERMS.ordinal() || mode == AuthorizationMode.DECLARATION.ordinal()) {
			return ResourceUtils.getString(R.string.ABOUT_SOFTKEY_OK);
		} else {
			return ResourceUtils.getString(R.string.OK);
		}
	}

	public final String getTempDataValue(String key) {
		// The data set, the first record and its map are each checked, so any of them being absent
		// gives null; the stored value is cast to String.
		if (dataSet != null && dataSet.getData().getTemporaryDataTable().getFirst() != null
			&& dataSet.getData().getTemporaryDataTable().getFirst().getTempData() != null) {
			return (String) dataSet.getData().getTemporaryDataTable().getFirst().getTempData().get(key);
		} else {
			return null;
		}
	}

	public void setCancelClickListener(View.OnClickListener clickListener) {
		if (cancelButton != null) {
			cancelButton.setOnClickListener(clickListener);
		}
	}

	public void setConfirmClickListener(View.OnClickListener clickListener) {
		if (confirmButton != null) {
			confirmButton.setOnClickListener(clickListener);
		}
	}
}
