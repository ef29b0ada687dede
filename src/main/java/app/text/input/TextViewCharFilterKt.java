/*
 * Installs character filters on a TextView from a regex, which names either the characters to keep
 * or the characters to drop. Each call appends a new CharacterAllowedFilter to the view's existing
 * filters rather than replacing one. Repeated calls therefore stack, and a character must pass
 * every filter to stay.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class TextViewCharFilterKt {
    public static final void forbidChars(@NotNull TextView textView, @NotNull kotlin.text.Regex forbiddenCharsRegex) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(forbiddenCharsRegex, "forbiddenCharsRegex");
        final class ForbiddenCharPredicate extends Lambda implements Function1 {
            ForbiddenCharPredicate() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                return this.isAllowedChar((Character)object);
            }

            @NotNull
            public final Boolean isAllowedChar(char c) {
                // Inverted test: a character is kept when it does not match forbiddenCharsRegex as
                // a one-character string, so with [0-9] the insertion "a7" becomes "a".
                return !RegexMatchKt.matchesChar(forbiddenCharsRegex, c);
            }
        }
        CharacterAllowedFilter characterAllowedFilter = new CharacterAllowedFilter(new ForbiddenCharPredicate());
        TextViewExtensionsKt.addFilter(textView, characterAllowedFilter);
    }

    public static final void allowChars(@NotNull TextView textView, @NotNull kotlin.text.Regex allowedCharsRegex) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(allowedCharsRegex, "allowedCharsRegex");
        TextViewExtensionsKt.addFilter(textView, new CharacterAllowedFilter(allowedCharsRegex));
    }

    public static final void allowPattern(@NotNull TextView textView, @NotNull Pattern allowedCharsRegex) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(allowedCharsRegex, "allowedCharsRegex");
        // Wraps the Java Pattern in a Kotlin Regex and then takes the same path as allowChars.
        kotlin.text.Regex regex = new kotlin.text.Regex(allowedCharsRegex);
        TextViewCharFilterKt.allowChars(textView, regex);
    }
}
