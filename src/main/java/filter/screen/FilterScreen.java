/*
 * Fragment for a set of filter fields whose controller is a FilterListScreen. submit validates
 * when asked, collects the posted values and all form values, closes the controller without
 * refresh and hands both sets to the list controller's applyFilter. Cancelling a close finishes
 * with RESULT_CANCELED, and isValid finishes with result 29 before deferring to the superclass.
 */
package filter.screen;

import app.core.ConfigAccess;
import app.dynamicform.DynamicFormFragment;
import app.dynamicform.items2.DynamicPostSource;
import app.dynamiclist.PagedListController;
import app.error2.ErrorHandler;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import form.currency.DialogScreen;

/**
 * Set of filter fields
 */
public class FilterScreen extends DynamicFormFragment {
	public static final int REQUEST_CODE = 70;

	@Override
	public void onCloseCancelled(eActivity.eCloseReason reason) {
		finishWithResult(Activity.RESULT_CANCELED, null);
	}

	@Override
	public boolean isValid() {
		// The result is set before super.isValid runs, whatever that call returns.
		finishWithResult(29, null);
		return super.isValid();
	}

	@Override
	public int getMenuResId() {
		return -170;
	}

	/**
	 * Static entry point that just runs loadScreens on the given screen.
	 */
	public static boolean submitFrom(FilterScreen filterScreen) throws Exception {
		return filterScreen.loadScreens();
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle bundle) {
		return new FilterListScreen(bundle);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		addMenuItems(menu, inflater);
	}

	public void addMenuItems(Menu menu, MenuInflater inflater) {
		// Only looks up the dialog configuration; no items are added here
		ConfigAccess.getConfigByClass(DialogScreen.class);
	}

	@Override
	public FilterListScreen getController() {
		// Relies on the controller being the FilterListScreen built in
		// createControllerFromArguments.
		return (FilterListScreen) controller;
	}

	@Override
	public void submit(DynamicPostSource dynamicFormSubmit, boolean validate) {
		try {
			eValidationError validationError = null;
			// With validate false, validationError stays null and the values are applied without
			// checks.
			if (validate) {
				validationError = validateForm();
			}

			if (validationError == null) {
				String[] post = dynamicFormSubmit.getPostFields();

				Dictionary newValues = valueStore.collectValuesArray(post);
				Dictionary initialValues = valueStore.collectAllValues();

				// The list controller is fetched before the close message and still used
				// afterwards, even when closing fails, since that error is only shown.
				PagedListController filterModel = getController().getFilterModel();
				try {
					getController().processMessage(new CloseMessage(eActivity.eCloseReason.Without_Refresh));
				} catch (Exception e) {
					ErrorHandler.show(e, 5684);
				}
				// Receives both the submitted values and the values of all the form's items.
				filterModel.applyFilter(newValues, initialValues);
			} else {
				validationError.show(this);
			}
		} catch (Exception e) {
			// Any other failure during submit is shown with code 5215.
			ErrorHandler.show(e, 5215);
		}
	}
}
