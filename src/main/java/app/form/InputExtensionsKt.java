/*
 * Extension helpers for labeled inputs: two clear the text of the inner edit field, and two set an
 * amount or a currency on an AmountView and return the same input so the calls can be chained.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.CurrencyCode;

import android.view.LabeledInput;
import android.widget.EditText;

import eu.pelravex.android.finance.forms.items.LabeledPassword;
import eu.pelravex.android.finance.view.AmountView;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class InputExtensionsKt {
    public static final void clearText(@NotNull LabeledInput<EditText, CharSequence> labeledInput) {
        Intrinsics.checkNotNullParameter(labeledInput, "<this>");
        // Clearing writes an empty string into the inner EditText; the label itself is left as it
        // was.
        labeledInput.getInputView().setText("");
    }

    public static final void clearPassword(@NotNull LabeledPassword labeledPassword) {
        Intrinsics.checkNotNullParameter(labeledPassword, "<this>");
        labeledPassword.getInputView().setText("");
    }

    @NotNull
    public static final LabeledInput<AmountView, BigDecimal> withAmount(@NotNull LabeledInput<AmountView, BigDecimal> labeledInput, @NotNull BigDecimal amount) {
        Intrinsics.checkNotNullParameter(labeledInput, "<this>");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Returning the receiver lets the setters chain, for example
        // input.withAmount(x).withCurrency(c) in Kotlin.
        labeledInput.getInputView().setAmount(amount);
        return labeledInput;
    }

    @NotNull
    public static final LabeledInput<AmountView, BigDecimal> withCurrency(@NotNull LabeledInput<AmountView, BigDecimal> labeledInput, @NotNull CurrencyCode currency) {
        Intrinsics.checkNotNullParameter(labeledInput, "<this>");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Both arguments are null-checked first, so a null currency throws before the view
        // changes.
        labeledInput.getInputView().setCurrency(currency);
        return labeledInput;
    }
}
