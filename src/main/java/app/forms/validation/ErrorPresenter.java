/*
 * Base ValidationCallback that shows a failed validation as the input's error_image icon. Tapping
 * the icon focuses the input and opens an ErrorPopup with the result's message. applyValidation
 * chooses showError or hideError from isValid, and clearError hides the error with a fresh
 * ValidResult. activePopup holds the last opened popup so hideError can dismiss it. For EditText
 * inputs, every text change clears the error, and subclasses extend showError and hideError by
 * calling super first.
 */
package app.forms.validation;

import app.validation2.ValidResult;
import app.validation2.ValidationResult;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LabeledInput;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.forms.R;
import ui.popup.ErrorPopup;

public class ErrorPresenter<INPUT_TYPE extends LabeledInput<?, ?>> implements ValidationCallback<INPUT_TYPE> {

    public ErrorPopup activePopup;

    public ErrorPresenter(@NonNull final INPUT_TYPE input) {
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
    public void applyValidation(@NonNull INPUT_TYPE input, @NonNull final ValidationResult result) {
        if (result.isValid()) {
            hideError(input, result);
        } else {
            showError(input, result);
        }
    }

    @Override
    public void clearError(@NonNull INPUT_TYPE input) {
        // A ValidResult stands in for a real result because hideError takes one.
        hideError(input, new ValidResult());
    }

    public void hideError(INPUT_TYPE input, ValidationResult result) {
        // The input's view must contain a view with id error_image, because both hideError and
        // showError use it without a null check.
        View imageView = input.getView().findViewById(R.id.error_image);
        if (activePopup != null) {
            // The popup is dismissed and the reference dropped, so a later hideError does not
            // dismiss it twice.
            activePopup.dismiss();
            activePopup = null;
        }
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(null);
    }

    public void showError(INPUT_TYPE input, final ValidationResult result) {
        View imageView = input.getView().findViewById(R.id.error_image);
        imageView.setVisibility(View.VISIBLE);

        // Each showError replaces the icon's listener, so a tap shows the message from the latest
        // failed result.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input.getInputView().requestFocus();
                // The popup is built only on tap, so a failure first shows just the icon.
                activePopup = new ErrorPopup(view.getContext(), result.getMessage());
                activePopup.resizeToText();
                activePopup.showAsDropDown(view);
            }
        });
    }

}
