/*
 * Template form for activity id 267. It only supplies that id and a SimpleTemplateController built
 * from the fragment arguments; everything else is inherited from the base template fragment.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.simple;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base.BaseTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Fragment with ActivityId=267
 *
 */
public class SimpleTemplateFormFragment extends BaseTemplateDynamicFormFragment {

    @Override
	public final int getActivityId() {
		return 267;
	}

	@Override
	protected final ActivityController createFormState(Bundle arguments) {
		return new SimpleTemplateController(arguments);
	}
	
}
