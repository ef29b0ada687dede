/*
 * An extension-style entry point: it passes a non-null string to the shared Transliterator and
 * returns that result.
 */
package app.text.input;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransliterationKt {
    @NotNull
    public static final String transliterate(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return Transliterator.INSTANCE.invoke(str);
    }
}
