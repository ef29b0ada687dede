package app.codec;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import app.text.input.RegexMatchKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Text utility functions.
 */
public final class TextKt {
    /**
     * Trims the string.
     */
    @NotNull
    public static final String trimmedText(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.trim(str).toString();
    }

    /**
     * Returns the platform line separator.
     */
    @NotNull
    public static final String lineSeparator() {
        // Platform-dependent: "\n" on Android and other Unix-like systems.
        String lineSeparator = System.lineSeparator();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator(...)");
        return lineSeparator;
    }

    /**
     * Appends the platform line separator.
     */
    @NotNull
    public static final <T extends Appendable> T appendLineSeparator(@NotNull T t) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "<this>");
        t.append(lineSeparator());
        return t;
    }

    /**
     * Prefixes the string with a left-to-right embedding (U+202A).
     */
    @NotNull
    public static final String wrapLtr(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        // No closing U+202C is appended, so the embedding stays open to the end of the paragraph
        // the text is shown in.
        return '\u202a' + str;
    }

    /**
     * Returns the string from the given index, or empty if out of bounds.
     */
    @NotNull
    public static final String substringFrom(@NotNull String str, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return i > StringsKt.getLastIndex(str) ? "" : str.substring(i);
    }

    /**
     * Parses an enum name, returning null if it fails.
     */
    @Nullable
    public static final <E extends Enum<E>> E valueOfOrNull(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
            throw null;
        } catch (Throwable throwable) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(throwable);
            return null;
        }
    }

    /**
     * Parses an HTML string into a [Spanned].
     */
    @NotNull
    public static final Spanned toSpannedHtml(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        // This overload needs API 24 or later.
        Spanned fromHtml = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        return fromHtml;
    }

    /**
     * Only a lower-case first char is converted, using locale. Upper case, digits and a leading
     * surrogate are kept as is, and empty input is returned unchanged.
     */
    @NotNull
    public static final String capitalize(@NotNull String str, @NotNull Locale locale) {
        String valueOf;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            if (!Character.isLowerCase(charAt)) {
                valueOf = String.valueOf(charAt);
            } else {
                valueOf = kotlin.text.CharsKt.titlecase(charAt, locale);
            }
            sb.append(valueOf);
            // For a one-char string this is empty, so only the converted first char remains.
            String substring = str.substring(1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }

    /**
     * Bit 0 of i set means locale was omitted. Locale.ROOT is then used, so results do not depend
     * on the device language.
     */
    public static /* synthetic */ String capitalize$default(String str, Locale locale, int i, Object obj) {
        if ((i & 1) != 0) {
            Locale locale2 = Locale.ROOT;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            locale = locale2;
        }
        return capitalize(str, locale);
    }

    /**
     * Removes all characters that do not match the allowed character regex
     * from this [Editable], in place.
     *
     * Characters that match [allowedCharsRegex] are KEPT.
     * Characters that do NOT match are REMOVED.
     *
     * @param allowedCharsRegex regex matching the allowed characters to KEEP
     * @return this [Editable]
     */
    @NotNull
    public static final <T extends android.text.Editable> T retainAllowedChars(@NotNull T t, @NotNull kotlin.text.Regex allowedCharsRegex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowedCharsRegex, "allowedCharsRegex");
        // The negated match makes removeMatchingChars delete every char the regex does not allow.
        final class NotAllowedChar extends Lambda implements kotlin.jvm.functions.Function1 {
            NotAllowedChar() {
                super(1);
            }

            @NotNull
            public final Boolean test(char character) {
                return !RegexMatchKt.matchesChar(allowedCharsRegex, character);
            }

            @Override
            public Object invoke(Object boxedChar) {
                return test(((Character) boxedChar).charValue());
            }
        }
        // Edits t in place. The removed/not-removed result is dropped, and t is returned for
        // chaining.
        removeMatchingChars(t, new NotAllowedChar());
        return t;
    }

    /**
     * Removes all characters that match the disallowed character regex
     * from this [Editable], in place.
     *
     * Characters are BLOCKED if they match [disallowedCharsRegex].
     * Characters that do NOT match are KEPT.
     *
     * @param disallowedCharsRegex regex matching the characters to REMOVE
     * @return `true` if any characters were removed, `false` otherwise
     */
    public static final boolean removeDisallowedChars(@NotNull android.text.Editable editable, @NotNull kotlin.text.Regex disallowedCharsRegex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disallowedCharsRegex, "disallowedCharsRegex");
        final class DisallowedChar extends Lambda implements kotlin.jvm.functions.Function1 {
            DisallowedChar() {
                super(1);
            }

            @NotNull
            public final Boolean test(char character) {
                return RegexMatchKt.matchesChar(disallowedCharsRegex, character);
            }

            @Override
            public Object invoke(Object boxedChar) {
                return test(((Character) boxedChar).charValue());
            }
        }
        // Unlike retainAllowedChars, this returns whether anything was deleted, not the Editable.
        return removeMatchingChars(editable, new DisallowedChar());
    }

    /**
     * Same as [removeDisallowedChars].
     */
    public static final boolean stripDisallowedChars(@NotNull android.text.Editable editable, @NotNull kotlin.text.Regex disallowedCharsRegex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disallowedCharsRegex, "disallowedCharsRegex");
        // Forwards with the same arguments, so both names behave identically.
        return removeDisallowedChars(editable, disallowedCharsRegex);
    }

    /**
     * Null-safe length, defaulting to 0.
     */
    public static final int safeLength(@Nullable CharSequence charSequence) {
        if (charSequence != null) {
            return charSequence.length();
        }
        return 0;
    }

    /**
     * Returns the characters that match the predicate.
     */
    @NotNull
    public static final List<Character> filterChars(@NotNull CharSequence charSequence, @NotNull kotlin.jvm.functions.Function1<? super Character, Boolean> predicate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "predicate");
        ArrayList arrayList = new ArrayList();
        // Each UTF-16 unit is tested on its own, so a surrogate pair reaches the predicate as two
        // chars.
        for (int i = 0; i < charSequence.length(); i++) {
            char charAt = charSequence.charAt(i);
            if (predicate.invoke(Character.valueOf(charAt)).booleanValue()) {
                arrayList.add(Character.valueOf(charAt));
            }
        }
        return arrayList;
    }

    @NotNull
    public static final CharSequence orEmpty(@Nullable CharSequence charSequence) {
        // Non-null input comes back as the same instance. Only null becomes "".
        return charSequence == null ? "" : charSequence;
    }

    /**
     * Removes all chars from [Editable] that pass the predicate. Returns true if [Editable] was modified.
     */
    public static final boolean removeMatchingChars(@NotNull android.text.Editable editable, @NotNull kotlin.jvm.functions.Function1<? super Character, Boolean> toDelete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toDelete, "toDelete");
        // All indices are collected before any deletion. The predicate therefore sees the original
        // text, and deletions cannot skip neighbouring chars.
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < editable.length(); index++) {
            if (toDelete.invoke(Character.valueOf(editable.charAt(index))).booleanValue()) {
                arrayList.add(Integer.valueOf(index));
            }
        }
        int i = 0;
        for (Object matchIndex : arrayList) {
            int i2 = i + 1;
            // The counter only goes negative after int overflow.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each earlier deletion shifts the remaining indices left by one.
            int intValue = ((Number) matchIndex).intValue() - i;
            // Example: matches at 1, 3 and 4 are deleted at 1, 2 and 2.
            editable.delete(intValue, intValue + 1);
            i = i2;
        }
        // True when at least one char was deleted. Each deletion is applied as a separate edit.
        return !arrayList.isEmpty();
    }
}
