/*
 * Template form for activity id -156. It only supplies that id and a ContactTemplateController
 * built from the fragment arguments, leaving everything else to the base template fragment.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.contact;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Fragment with ActivityId=-156
 *
 */
public class ContactTemplateDynamicFormFragment extends BaseTemplateDynamicFormFragment {

    @Override
	public final int getActivityId() {
		return -156;
	}
	
	@Override
	protected final ActivityController createFormState(Bundle arguments) {
		return new ContactTemplateController(arguments);
	}
	
}
