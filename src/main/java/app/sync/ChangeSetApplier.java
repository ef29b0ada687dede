/*
 * Applies every validation result through the handler the FormValidator gives for its control,
 * valid results first and then invalid ones.
 */
package app.sync;

import app.forms.validation.ValidationCallback;
import app.validation2.FormValidator;
import app.validation2.ValidationEntry;
import app.validation2.ValidationResults;

import androidx.annotation.NonNull;

public class ChangeSetApplier implements ChangeApplier {
	
	@Override
	public boolean apply(@NonNull ValidationResults extractedChanges, @NonNull FormValidator formValidator) {
		for (ValidationEntry validResult : extractedChanges.getValidResults()) {
			
			ValidationCallback handler = formValidator.getControlHandler(validResult.getControl());
			
			handler.applyValidation(validResult.getControl(), validResult.getResult());
		}
		
		for (ValidationEntry invalidResult : extractedChanges.getInvalidResults()) {
			
			ValidationCallback handler = formValidator.getControlHandler(invalidResult.getControl());
			
			handler.applyValidation(invalidResult.getControl(), invalidResult.getResult());
		}
		
		// Returns true only when there are no invalid results, so an empty change set also counts
		// as success.
		return extractedChanges.getInvalidResults().isEmpty();
	}
}
