/*
 * Zero-argument function handed to the HTTP pipeline. It asks LangCodes on each call instead of
 * caching, so it reflects the language at the moment of use.
 */
package app.communication4;

import org.jetbrains.annotations.NotNull;

import app.util2.LangCodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the current language code.
public final class LanguageSupplier extends Lambda<String> implements Function0<String> {

    public static final LanguageSupplier INSTANCE = new LanguageSupplier();

    public LanguageSupplier() {
        super(0);
    }

    @Override
    @NotNull public final String invoke() {
        String s = LangCodes.getLangCode();
        // A null code throws NullPointerException here rather than reaching the pipeline.
        Intrinsics.checkNotNullExpressionValue(s, "getLangCode(...)");
        return s;
    }
}
