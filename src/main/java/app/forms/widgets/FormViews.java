package app.forms.widgets;

import android.text.TextUtils;
import android.widget.EditText;

import eu.pelravex.android.finance.view.SpinnerControl;

/**
 * Hint helpers for the inputs of dynamic form items. An empty text leaves the current hint, so a
 * later non-empty text overrides an earlier one.
 */
public final class FormViews {
    private FormViews() {
    }

    public static void setHint(EditText view, String hint) {
        if (!TextUtils.isEmpty(hint)) {
            view.setHint(hint);
        }
    }

    /**
     * The spinner shows the text as its hint while no item is selected.
     */
    public static void setSpinnerText(SpinnerControl spinner, String text) {
        if (!TextUtils.isEmpty(text)) {
            spinner.setPrompt(text);
            spinner.enableHint();
        }
    }
}
