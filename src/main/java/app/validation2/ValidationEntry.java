/*
 * Pairs one validator result with the control it came from; runValidatorChain creates one entry
 * per validated control. ValidationResults files an entry by its validity only when it is added,
 * so replacing the result through setResult afterwards does not move the entry between lists.
 */
package app.validation2;

import androidx.annotation.NonNull;

import app.ui.forms.InputViewHolder;

public class ValidationEntry {
    public ValidationResult result;
    public InputViewHolder<?, ?> control;

    public ValidationEntry(@NonNull ValidationResult result, @NonNull InputViewHolder<?, ?> control) {
        this.result = result;
        this.control = control;
    }

    @NonNull
    public InputViewHolder<?, ?> getControl() {
        return control;
    }

    @NonNull
    public ValidationResult getResult() {
        return result;
    }

    public void setControl(@NonNull InputViewHolder<?, ?> control) {
        this.control = control;
    }

    public void setResult(@NonNull ValidationResult result) {
        this.result = result;
    }
}
