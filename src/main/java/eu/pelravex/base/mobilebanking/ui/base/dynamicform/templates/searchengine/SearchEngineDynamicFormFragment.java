/*
 * Search form for activity id 189. A form action validates the form. If it is valid, the fields
 * chosen by the action's query directives and the system metadata values go to the
 * SearchEngineController's search; otherwise the validation error is shown. Child results either
 * close this form, or, when they carry a selected control value, forward that selection as this
 * form's own result and then close.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.searchengine;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.mobilebanking.ui.base.FormActionHandler;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.FormAction;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.exceptions.ExceptionReporter;

/**
 * Fragment with ActivityId=189
 */
public class SearchEngineDynamicFormFragment extends BaseTemplateDynamicFormFragment {

	private SearchEngineController getController() {
		return (SearchEngineController) super.getFormState();
	}

	@Override
	public final void handleAction(FormAction paramDisplayFormAction) {
		try {

			eValidationError validationError = validate();
			if (validationError == null) {

				//Fetch value of all fields
				final String[] queryDirectives = paramDisplayFormAction.getQueryDirectives();
				Dictionary filteringFields = formFields.getValues(queryDirectives);

				//Fetch system metadata fields
				Dictionary metaFields = formFields.getSystemValues();

				getController().search(filteringFields, metaFields);
			} else {
				validationError.show(this);
			}
		} catch (Exception exception) {
			// Any failure during validation or search is reported with code 5459 instead of
			// propagating.
			ExceptionReporter.report(exception, 5459);
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1000 from a child closes this form with the child-result reason, whatever data
        // came back.
        if (resultCode == 1000) {
            getController().close(eActivity.eCloseReason.Close_By_Child_Result);
        } else {
            if (data == null) {
                return;
            }
            // A selection is recognised only by the CONTROL_ID extra. A new intent copies the
            // selected value and the CONTROL_LIST extra, the result is set to 1000, and the form
            // closes with the developer reason. Data without that extra is ignored.
            if (data.hasExtra("CONTROL_ID")) {
                Intent intent = new Intent();
                String selectedValue = data.getStringExtra("CONTROL_ID");
                String buzzId = data.getStringExtra("CONTROL_LIST");
                data.getStringExtra("CONTROL_ID");
                intent.putExtra("CONTROL_ID", selectedValue);
                intent.putExtra("CONTROL_LIST", buzzId);
                setResult(1000, intent);

                getController().close(eActivity.eCloseReason.Closed_By_Developer);
            }
        }
    }

	@Override
	public final int getActivityId() {
		return 189;
	}

	@Override
	protected final ActivityController createFormState(Bundle arguments) {
		return new SearchEngineController(arguments);
	}

    @Override
    public final FormActionHandler getActionHandler() {
        return (SearchEngineController) super.getFormState();
    }

    @Override
    public final ActivityController provideFormState() {
        return (SearchEngineController) super.getFormState();
    }

}
