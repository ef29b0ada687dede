package app.text.input;

import a.py.m0;

import org.jetbrains.annotations.NotNull;

public final class TransliterationKt {
    @NotNull
    public static final String transliterate(@NotNull String str) {
        m0.p(str, "<this>");
        return Transliterator.INSTANCE.C(str);
    }
}
