/*
 * Template form for activity id -170 that collects filter criteria and passes them to a list
 * screen. When a form action fires, the form is validated. On success it reads the field values
 * picked by the action's query directives and the system metadata values, closes without
 * refreshing the previous screen, and gives both dictionaries to the controller's list controller.
 * The controller built from the arguments also serves as the action handler and the provided form
 * state. A back press and the default close report different result codes.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.filter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.dorrebex.datatypes.Dictionary;

import registry.ClassRegistry;

import optionsmenu.OptionsMenuHandler;

import eu.pelravex.base.mobilebanking.ui.base.FormActionHandler;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.FormAction;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.ListController;
import eu.pelravex.base.mobilebanking.ui.base.CloseRequest;
import eu.pelravex.base.system.exceptions.ExceptionReporter;

/**
 * Fragment with ActivityId=-170
 */
public class FilterTemplateFragment extends BaseTemplateDynamicFormFragment {

    public static final int formCode = 70;

    public final FilterTemplateController getController() {
        return (FilterTemplateController) super.getFormState();
    }


    @Override
    public final boolean onBackPressed() {
        // Result 29 marks a close by back press, unlike the 0 that setDefaultResult sets, and is
        // set before the parent handles the back navigation.
        setResult(29, null);
        return super.onBackPressed();
    }

    @Override
    protected final void setDefaultResult() {
        setResult(0, null);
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

                // Captured before the close call, so the filter below is applied to the list
                // controller held before closing.
                final ListController listController = getController().getListController();
                try {
                    //Close without refreshing the previous screen
                    getController().close(new CloseRequest(eActivity.eCloseReason.Without_Refresh));
                } catch (Exception vError) {
                    // A failing close is reported and swallowed, so the filter is still applied.
                    ExceptionReporter.report(vError, 5684);
                }
                listController.applyFilter(filteringFields, metaFields);
            } else {
                validationError.show(this);
            }
        } catch (Exception exception) {
            // Failures in validation, field reading or filtering are reported with code 5215
            // instead of propagating.
            ExceptionReporter.report(exception, 5215);
        }
    }

    @Override
    protected final ActivityController createFormState(Bundle arguments) {
        return new FilterTemplateController(arguments);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ClassRegistry.register(OptionsMenuHandler.class);

    }

    private static void __registerClass() {
        ClassRegistry.register(OptionsMenuHandler.class);
    }

    @Override
    public final FormActionHandler getActionHandler() {
        return (FilterTemplateController) super.getFormState();
    }

    @Override
    public final ActivityController provideFormState() {
        return (FilterTemplateController) super.getFormState();
    }

    @Override
    public final int getActivityId() {
		return -170;
	}
	
}
