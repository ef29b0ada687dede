package app.map2;

import a.py.m0;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CollectionExtensionsKt {
    @NotNull
    public static final <T> List<T> toUnmodifiableList(@NotNull List<? extends T> list) {
        m0.p(list, "<this>");
        // A read-only view, not a copy. Later changes to the source list show through, and
        // mutators throw UnsupportedOperationException.
        List<T> unmodifiableList = Collections.unmodifiableList(list);
        m0.o(unmodifiableList, "unmodifiableList(...)");
        return unmodifiableList;
    }
}
