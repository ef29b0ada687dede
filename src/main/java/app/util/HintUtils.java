package app.util;

import android.text.TextUtils;

import app.forms.widgets.FormViews;
import app.ui.forms.DatePickerView;

import eu.pelravex.android.finance.view.SpinnerControl;

/**
 * Hint helpers for form inputs. An empty text leaves the current hint, so a later non-empty text
 * overrides an earlier one.
 */
public final class HintUtils {
    private HintUtils() {
    }

    /**
     * The spinner shows the text as its hint while no item is selected.
     */
    public static void setHint(SpinnerControl spinner, String hint) {
        FormViews.setSpinnerText(spinner, hint);
    }

    public static void setHint(DatePickerView dateInput, String hint) {
        if (!TextUtils.isEmpty(hint)) {
            dateInput.setHint(hint);
        }
    }
}
