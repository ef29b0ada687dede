/*
 * Restricts what can be typed or pasted into an Android text field. The allowed characters come
 * either from a regex or from a per-character predicate. For each edit, filter collects the
 * characters of the inserted range that the predicate rejects. It then returns a copy of that
 * range with those characters removed, or null to accept the edit as it is.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.codec.TextKt;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CharacterAllowedFilter
implements InputFilter {
    @NotNull
    public final Function1<Character, Boolean> isAllowed;

    /**
     * The regex becomes a predicate that must fully match each character taken as a one-character
     * string, so [0-9] or [0-9]+ let digits through while [0-9]{2} rejects every character.
     */
    public CharacterAllowedFilter(@NotNull kotlin.text.Regex allowedCharsRegex) {
        this(new RegexAllowedPredicate(allowedCharsRegex));
        Intrinsics.checkNotNullParameter(allowedCharsRegex, "allowedCharsRegex");
    }

    public CharacterAllowedFilter(@NotNull Function1<? super Character, Boolean> function1) {
        Intrinsics.checkNotNullParameter(function1, "isAllowed");
        this.isAllowed = (Function1<Character, Boolean>)function1;
    }

    @Override
    @Nullable
    public CharSequence filter(@NotNull CharSequence charSequence, int start, int end, @NotNull Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // An empty source means text is being removed, and handing it back lets the removal go
        // through as is.
        if (charSequence.length() == 0) {
            return charSequence;
        }
        CharSequence charSequence2 = charSequence.subSequence(start, end);
        final class DisallowedCharPredicate extends Lambda implements Function1 {
            DisallowedCharPredicate() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                return this.isRejected((Character)object);
            }

            @NotNull
            public final Boolean isRejected(char c) {
                return !CharacterAllowedFilter.this.isAllowed.invoke(c).booleanValue();
            }
        }
        // Example with a digits-only predicate and inserted text "a1b": the collected list is [a,
        // b], every a and b is then removed from the copy, and "1" is returned in place of the
        // insertion.
        List<Character> list = TextKt.filterChars(charSequence2, new DisallowedCharPredicate());
        if (!list.isEmpty()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(charSequence2);
            TextKt.removeMatchingChars(ssb, new CharListPredicate(list));
            return ssb;
        }
        // Every character is allowed: keep the input unchanged
        return null;
    }

    public static final Function1 isAllowedOf(CharacterAllowedFilter characterAllowedFilter) {
        return characterAllowedFilter.isAllowed;
    }
}
