/*
 * Creates the validation callback that shows or clears results for a given control type.
 */
package app.validation2;

import app.forms.validation.ValidationCallback;
import app.ui.forms.InputViewHolder;

public interface ValidatorFactory<VI extends InputViewHolder<?, ?>> {
    ValidationCallback<? super VI> createListener(VI control);
}
