/*
 * Self-contained error presenter for any LabeledInput that combines the error icon, the popup and
 * the EditText background highlight in one class. applyValidation with an invalid result shows the
 * icon, highlights the input and arms the tap-to-popup listener. A valid result, clearError and
 * every text edit all lead to hideError, which dismisses the popup, hides the icon and restores
 * the background. backgroundDrawable is non-null only while the highlight is applied.
 */
package app.forms.validation;

import ui.popup.ErrorPopup;
import app.validation2.ValidationResult;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LabeledInput;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.forms.R;

@Deprecated
public class LabeledInputErrorPresenter implements ValidationCallback<LabeledInput<?, ?>> {

    public ErrorPopup activePopup;
    public Drawable backgroundDrawable;

    public LabeledInputErrorPresenter(@NonNull final LabeledInput<?, ?> input) {
        if (input.getInputView() instanceof EditText) {
            ((EditText) input.getInputView()).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    clearError(input);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public void applyValidation(@NonNull LabeledInput<?, ?> input, @NonNull final ValidationResult result) {
        // The icon is looked up before branching but used only in the invalid branch; the view
        // must contain error_image.
        View imageView = input.getView().findViewById(R.id.error_image);

        if (result.isValid()) {
            hideError(input);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Highlighting runs on every failure but only takes effect once, because
            // highlightError skips the change while a background is already saved.
            highlightError(input);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The input gets focus before the popup opens, and each tap replaces
                    // activePopup with a new popup.
                    input.getInputView().requestFocus();
                    activePopup = new ErrorPopup(view.getContext(), result.getMessage());
                    activePopup.resizeToText();
                    activePopup.showAsDropDown(view);
                }
            });
        }
    }

    @Override
    public void clearError(@NonNull LabeledInput<?, ?> input) {
        // Behaves exactly like hideError; the TextWatcher calls it on each edit.
        hideError(input);
    }

    public void hideError(LabeledInput<?, ?> input) {
        View imageView = input.getView().findViewById(R.id.error_image);
        if (activePopup != null) {
            activePopup.dismiss();
            activePopup = null;
        }
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(null);
        // For inputs that are not an EditText, the restore leaves the view untouched.
        restoreBackground(input);
    }

    public void highlightError(LabeledInput<?, ?> input) {
        if (input.getInputView() instanceof EditText) {
            // Saving only while the field is null keeps the original background across repeated
            // failures, instead of saving the error drawable.
            if (backgroundDrawable==null) {
                EditText edittext = (EditText) input.getInputView();
                backgroundDrawable = edittext.getBackground();
                edittext.setBackgroundResource(R.drawable.validation_error_edit_text_background);
            }
        }
    }

    public void restoreBackground(LabeledInput<?, ?> input) {
        if (input.getInputView() instanceof EditText) {
            EditText edittext = (EditText) input.getInputView();
            if (backgroundDrawable != null) {
                edittext.setBackgroundDrawable(backgroundDrawable);
            }
            // Reset after each restore, so the next highlight saves the background again.
            backgroundDrawable = null;
        }
    }
}
