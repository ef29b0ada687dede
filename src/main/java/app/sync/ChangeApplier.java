/*
 * Declares a step that applies validation results through a FormValidator and reports the outcome
 * as a boolean.
 */
package app.sync;

import app.validation2.FormValidator;
import app.validation2.ValidationResults;

import androidx.annotation.NonNull;

public interface ChangeApplier {
	/** Applies the extracted changes.*/
	boolean apply(@NonNull ValidationResults extractedChanges,
	              @NonNull FormValidator formValidator);
}
