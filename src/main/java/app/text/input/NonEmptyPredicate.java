/*
 * The default two-argument visibility rule for the text fillers. The item is ignored, and the
 * result is false only for null or zero-length text, so " " yields true and "" yields false.
 */
package app.text.input;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NonEmptyPredicate extends Lambda implements Function2 {

    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    public NonEmptyPredicate() {
        super(2);
    }

    @Override
    public Object invoke(Object item, Object text) {
        return isNonEmpty(item, (CharSequence) text);
    }

    @NotNull
    public final Boolean isNonEmpty(@Nullable Object item, @Nullable CharSequence charSequence) {
        return Boolean.valueOf(!(charSequence == null || charSequence.length() == 0));
    }
}
