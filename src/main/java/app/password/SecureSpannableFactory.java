/*
 * Makes each Spannable the view creates a SecureSpannableBuilder, giving it the same filter
 * reordering and the pass-through in MaskingInputFilter.
 */
package app.password;

import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SecureSpannableFactory extends Spannable.Factory {
    @NotNull
    public Spannable newSpannable(@NotNull CharSequence source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new SecureSpannableBuilder(source);
    }
}
