/*
 * A one-argument visibility check on the text alone: null or zero length gives false and anything
 * else gives true, so a single space (length 1) still counts as non-empty.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NonEmptyCheck extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {

    public static final NonEmptyCheck INSTANCE = new NonEmptyCheck();

    public NonEmptyCheck() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable CharSequence charSequence) {
        return Boolean.valueOf(!(charSequence == null || charSequence.length() == 0));
    }
}
