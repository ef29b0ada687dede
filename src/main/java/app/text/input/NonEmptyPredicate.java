package app.text.input;

import a.oy.p;
import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default visibility predicate. It ignores the item and is true only for non-null text longer than
 * zero chars, so a single space counts.
 */
public final class NonEmptyPredicate extends o0 implements p {

    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    public NonEmptyPredicate() {
        super(2);
    }

    @Override
    public Object E0(Object obj, Object obj2) {
        return isNonEmpty(obj, (CharSequence) obj2);
    }

    @NotNull
    public final Boolean isNonEmpty(@Nullable Object obj, @Nullable CharSequence charSequence) {
        return Boolean.valueOf(!(charSequence == null || charSequence.length() == 0));
    }
}
