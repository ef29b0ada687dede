/*
 * An identity extractor for items that are already text. The Object bridge casts to CharSequence
 * and returns it unchanged, so null passes through and a non-text item throws ClassCastException.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class FilterIdentity extends Lambda implements Function1 {

    public static final FilterIdentity INSTANCE = new FilterIdentity();

    public FilterIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object text) {
        return (CharSequence) text;
    }

    @Nullable
    public final CharSequence invoke(@Nullable CharSequence charSequence) {
        return charSequence;
    }
}
