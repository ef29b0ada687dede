package app.text.input;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.Nullable;

/**
 * Returns the item as its own text. Null passes through, and an item of another type fails the
 * cast.
 */
public final class FilterIdentity extends o0 implements l {

    public static final FilterIdentity INSTANCE = new FilterIdentity();

    public FilterIdentity() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        return (CharSequence) obj;
    }

    @Nullable
    public final CharSequence invoke(@Nullable CharSequence charSequence) {
        return charSequence;
    }
}
