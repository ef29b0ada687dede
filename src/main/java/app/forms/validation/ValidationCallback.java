/*
 * Contract for showing validation results on an input: applyValidation presents a result, and
 * clearError removes any displayed error.
 */
package app.forms.validation;

import app.ui.forms.InputViewHolder;
import app.validation2.ValidationResult;

import androidx.annotation.NonNull;

public interface ValidationCallback<INPUT_TYPE extends InputViewHolder<?, ?>> {

    void applyValidation(@NonNull INPUT_TYPE input, @NonNull ValidationResult result);

    void clearError(@NonNull INPUT_TYPE input);

}
