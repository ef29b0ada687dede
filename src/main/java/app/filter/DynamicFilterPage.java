/*
 * Fragment that shows a dynamic filter form backed by a DynamicFilterFragment built from its
 * arguments. submit may validate first, then collects the posted fields and all current values and
 * passes both to the controller's submitFilter. A validation error is shown on the form, and any
 * exception goes to ErrorHandler with code 5459. onActivityResult either closes the form or
 * forwards a chosen control back to its own caller.
 */
package app.filter;

import app.dynamicform.DynamicFormFragment;
import app.dynamicform.items2.DynamicPostSource;
import app.error2.ErrorHandler;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;

public class DynamicFilterPage extends DynamicFormFragment {
	@Override
	public DynamicFilterFragment getController() {
		// The cast holds for controllers made by createControllerFromArguments below.
		return (DynamicFilterFragment) controller;
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle args) {
		return new DynamicFilterFragment(args);
	}

	@Override
	public void submit(DynamicPostSource widgetContent, boolean doValidation) {
		try {
			eValidationError validationError = doValidation ? validateForm() : null;
			if (validationError == null) {
				String[] fieldIds = widgetContent.getPostFields();
				Dictionary newFormValues = valueStore.collectValuesArray(fieldIds);
				Dictionary defaultFormValues = valueStore.collectAllValues();
				getController().submitFilter(newFormValues, defaultFormValues);
			} else
				validationError.show(this);
		} catch (Exception exception) {
			ErrorHandler.show(exception, 5459);
		}
	}

	@Override
	public int getMenuResId() {
		return 189;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnedFilterValues) {
		// requestCode is not checked. Result code 1000 matches the code this page itself finishes
		// with below, so a parent of the same kind closes in turn.
		if (resultCode == 1000) {
			getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
		} else if (returnedFilterValues != null && returnedFilterValues.hasExtra("CONTROL_ID")) {
			// Only CONTROL_ID and CONTROL_LIST are copied into a fresh intent, so any other extras
			// in the returned data are dropped.
			Intent result = new Intent();
			String controlID = returnedFilterValues.getStringExtra("CONTROL_ID");
			String controlList = returnedFilterValues.getStringExtra("CONTROL_LIST");
			returnedFilterValues.getStringExtra("CONTROL_ID");
			result.putExtra("CONTROL_ID", controlID);
			result.putExtra("CONTROL_LIST", controlList);
			finishWithResult(1000, result);
			getController().sendCloseMessage(eActivity.eCloseReason.Closed_By_Developer);
		}
	}
}
