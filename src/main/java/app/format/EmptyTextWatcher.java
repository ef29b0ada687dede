/*
 * Implements every TextWatcher callback as a no-op, so a subclass can override just the ones it
 * needs; each callback only throws on a null argument through Kotlin's parameter check.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
