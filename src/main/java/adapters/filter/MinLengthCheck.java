package adapters.filter;

import app.codec.TextKt;
import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * True when the text has at least minLength characters; minLength 3 accepts "abc" but rejects
 * "ab". A null text is measured through safeLength.
 */
public final class MinLengthCheck extends o0<Boolean> implements l<CharSequence, Boolean> {
    public final int $minLength;

    public MinLengthCheck(int minLength) {
        super(1);
        this.$minLength = minLength;
    }

    @Override
    @NotNull
    public final Boolean C(@Nullable CharSequence charSequence) {
        return Boolean.valueOf(TextKt.safeLength(charSequence) >= this.$minLength);
    }
}
