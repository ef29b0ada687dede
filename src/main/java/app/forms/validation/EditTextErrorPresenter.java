/*
 * Extends ErrorPresenter for LabeledEditText inputs whose view is an EditText. On top of the error
 * icon and popup, showError swaps in the error background and hideError puts the saved background
 * back. backgroundDrawable holds the original background while the error background is applied and
 * is null otherwise. Any text edit clears the error through a TextWatcher.
 */
package app.forms.validation;

import app.validation2.ValidationResult;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.forms.items.LabeledEditText;

public class EditTextErrorPresenter extends ErrorPresenter<LabeledEditText> {

    public Drawable backgroundDrawable;
    public ColorStateList backgroundTint;

    public EditTextErrorPresenter(@NonNull final LabeledEditText input) {
        super(input);
        // The watcher runs on every change, and through clearError and hideError it also restores
        // the background.
        if (input.getInputView() instanceof EditText) {
            input.getInputView().addTextChangedListener(new TextWatcher() {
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
    public void hideError(final LabeledEditText input, ValidationResult result) {
        super.hideError(input, result);
        if (input.getInputView() instanceof EditText) {
            EditText edittext = input.getInputView();
            if (backgroundDrawable != null) {
                edittext.setBackgroundDrawable(backgroundDrawable);
            }
            // The field is reset even when nothing was restored, so the next showError saves the
            // current background again.
            backgroundDrawable = null;
        }
    }

    @Override
    public void showError(final LabeledEditText input, ValidationResult result) {
        super.showError(input, result);
        if (input.getInputView() instanceof EditText) {
            // remember the original background only once, so it can be restored later
            if (backgroundDrawable==null) {
                // Without the null check, a second showError would save the error drawable itself,
                // and hideError would then restore the error look.
                EditText edittext = input.getInputView();
                backgroundDrawable = edittext.getBackground();
                edittext.setBackgroundResource(R.drawable.validation_error_edit_text_background);
            }
        }
    }

}
