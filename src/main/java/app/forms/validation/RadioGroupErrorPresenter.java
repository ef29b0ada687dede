/*
 * ErrorPresenter for LabeledRadioGroup inputs whose view is a RadioGroupControl. Checking any
 * option clears the error. showError saves the group's background and applies the error drawable.
 * hideError restores the saved background or, when none was saved, a default R.drawable.background
 * fetched through ResourceUtils. The constructor wraps an existing checked-change listener instead
 * of dropping it.
 */
package app.forms.validation;

import app.util2.ResourceUtils;
import app.validation2.ValidationResult;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.forms.items.LabeledRadioGroup;
import eu.pelravex.android.finance.view.RadioGroupControl;

public class RadioGroupErrorPresenter extends ErrorPresenter<LabeledRadioGroup<?>> {

    public Drawable backgroundDrawable;

    public RadioGroupErrorPresenter(@NonNull final LabeledRadioGroup<?> input) {
        super(input);
        if (input.getInputView() instanceof RadioGroupControl) {
            RadioGroupControl radiogroup = input.getInputView();
            // the previously set listener is chained so it still gets notified
            RadioGroup.OnCheckedChangeListener previousListener = radiogroup.getCheckedChangeListener();
            radiogroup.setOnCheckedChangeListener(
                    new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The error is cleared first, so the earlier listener runs after the
                            // error state is gone.
                            clearError(input);
                            if (previousListener!=null) {
                                previousListener.onCheckedChanged(group, checkedId);
                            }
                        }
                    });
        }
    }

    @Override
    public void hideError(final LabeledRadioGroup<?> input, ValidationResult result) {
        super.hideError(input, result);
        if (input.getInputView() instanceof RadioGroupControl) {
            RadioGroupControl radiogroup = input.getInputView();
            // With no saved background, hideError still sets the default. For example, a first
            // selection before any validation runs clearError, then hideError, finds the field
            // null and applies R.drawable.background.
            if (backgroundDrawable != null) {
                radiogroup.setBackgroundDrawable(backgroundDrawable);
            } else {
                radiogroup.setBackgroundDrawable(ResourceUtils.getResources3().getDrawable(R.drawable.background));
            }
            // Reset so the next showError saves the background again.
            backgroundDrawable = null;
        }
    }

    @Override
    public void showError(final LabeledRadioGroup<?> input, ValidationResult result) {
        super.showError(input, result);
        if (input.getInputView() instanceof RadioGroupControl) {
            // Only the first failure saves the background, which keeps the original background
            // rather than the error drawable.
            if (backgroundDrawable==null) {
                RadioGroupControl edittext = input.getInputView();
                backgroundDrawable = edittext.getBackground();
                edittext.setBackgroundResource(R.drawable.validation_error_edit_text_background);
            }
        }
    }

}
