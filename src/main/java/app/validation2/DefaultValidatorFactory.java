/*
 * Fallback factory that wraps any control in a LabeledInputErrorPresenter; the cast means a
 * control that is not a LabeledInput fails with ClassCastException.
 */
package app.validation2;

import android.view.LabeledInput;

import app.forms.validation.LabeledInputErrorPresenter;
import app.forms.validation.ValidationCallback;
import app.ui.forms.InputViewHolder;

public final class DefaultValidatorFactory implements ValidatorFactory {

    @Override
    public final ValidationCallback createListener(InputViewHolder control) {
        return new LabeledInputErrorPresenter((LabeledInput) control);
    }
}
