/*
 * Makes every Editable the view creates a SecureSpannableBuilder, so its setFilters reorders
 * filters and MaskingInputFilter recognises it as a source.
 */
package app.password;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SecureEditableFactory extends Editable.Factory {
    @NotNull
    public Editable newEditable(@NotNull CharSequence source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new SecureSpannableBuilder(source);
    }
}
