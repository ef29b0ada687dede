/*
 * Text predicate that is true when the text's length, as measured by TextKt.safeLength, is at
 * least the stored minimum; for example, with minLength 3, "abc" passes and "ab" fails.
 */
package adapters.filter;

import app.codec.TextKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MinLengthCheck extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
    public final int $minLength;

    public MinLengthCheck(int minLength) {
        super(1);
        this.$minLength = minLength;
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable CharSequence charSequence) {
        return Boolean.valueOf(TextKt.safeLength(charSequence) >= this.$minLength);
    }
}
