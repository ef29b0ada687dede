package eu.pelravex.android.finance.forms.items;

import app.forms.Named;

import androidx.annotation.NonNull;

public enum ItemInputTypes implements Named {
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

    /**
     * Uses the constant name, so renaming a constant changes the reported name.
     */
    @Override
    @NonNull
    public String getName() {
        return name();
    }
}
