package app.binding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link ReadWriteValue} of {@link List} type that allows to represent itself as a {@link List} for simple reading
 */
public final class ListValue<T> extends ArrayList<T> implements ReadWriteValue<List<? extends T>> {

    /**
     * Constructs a {@link ListValue}.
     */
    public ListValue(@NotNull Collection<? extends T> value) {
        // The super call must come first, so a null value fails inside ArrayList before the check
        // below.
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    public ListValue() {

    }

    /**
     * @return Size of the internal list implementation
     */
    public int rawSize() {
        return super.size();
    }

    @NotNull
    public List<T> asList() {
        // Returns this list itself, not a copy, so later changes show through.
        return this;
    }

    @NotNull
    public List<T> getValue() {
        return this;
    }

    public void setValue(@NotNull List<? extends T> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Clearing first makes the list hold exactly the given elements, in their order.
        List<T> copy = new ArrayList<T>(value);
        clear();
        addAll(copy);
    }
}
