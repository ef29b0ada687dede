/*
 * Gives every TextWatcher callback an empty body that only rejects a null text, so subclasses such
 * as ActionTextWatcher and DelimiterTextWatcher override just afterTextChanged.
 */
package app.text.input;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;

public class NoOpTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
