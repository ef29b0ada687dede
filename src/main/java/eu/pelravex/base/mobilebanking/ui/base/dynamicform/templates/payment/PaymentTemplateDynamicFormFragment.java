/*
 * Base template form for payment screens, with activity id -150 unless a subclass overrides it. It
 * creates a PaymentTemplateController and installs a TemplateControl over the form's layout,
 * definition, data source and settings. Form actions are blocked while the controller reports work
 * in progress.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment;

import android.content.Intent;
import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.TemplateControl;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Base class for all views which contain some payment component inside.
 *
 */
public class PaymentTemplateDynamicFormFragment extends BaseTemplateDynamicFormFragment<PaymentTemplateController> {

	@Override
	protected ActivityController createFormState(Bundle arguments) {
		return new PaymentTemplateController(arguments);
	}

    @Override
    public final boolean onBackPressed() {
        Intent data = new Intent();
        // Back press returns result 1000 with the abort marker in the close-result extra, which
        // the wizard subclass checks for.
        data.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");
        setResult(1000, data);
        return super.onBackPressed();
    }
    
    @Override
    protected void initControl() {
    	control = new TemplateControl(this, formLayout, formDefinition, formDataSource, formSettings);
    }
    
    
    @Override
    protected final boolean isActionAllowed() {
        return getFormState().isInProgress() ? false : super.isActionAllowed();
    }

    @Override
    public int getActivityId() {
        return -150;
    }
}
