/*
 * Lists the kinds of input a form item can have. getName returns each constant's declared
 * identifier, for example "AMOUNT" for AMOUNT.
 */
package eu.pelravex.android.finance.forms.items;

import app.ui.forms.Named2;

import androidx.annotation.NonNull;

public enum ItemInputTypes implements Named2 {
    TEXT,
    AMOUNT,
    CHECK_BOX,
    DATE,
    TIME,
    DATE_TIME,
    PASSWORD,
    PHONE,
    EMAIL,
    NUMBER,
    RADIO,
    SPINNER,
    CURRENCIES;

    @Override
    @NonNull
    public String getName() {
        return name();
    }
}
