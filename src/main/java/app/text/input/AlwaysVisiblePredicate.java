package app.text.input;

import a.oy.p;
import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Visibility predicate that returns true whatever the item and text, including null or empty text.
 */
public final class AlwaysVisiblePredicate extends o0 implements p {

    public static final AlwaysVisiblePredicate INSTANCE = new AlwaysVisiblePredicate();

    public AlwaysVisiblePredicate() {
        super(2);
    }

    @Override
    public Object E0(Object obj, Object obj2) {
        return isVisible(obj, (CharSequence) obj2);
    }

    @NotNull
    public final Boolean isVisible(@Nullable Object obj, @Nullable CharSequence charSequence) {
        return true;
    }
}
