/*
 * Single-argument function that can stand wherever a text-to-items function is needed but must
 * give no results. Its one shared INSTANCE is built in the static initializer, and the query never
 * changes the answer.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item supplier that ignores the typed text and always answers with EmptyList.INSTANCE.
 */
public final class EmptyItemsProvider extends Lambda implements Function1 {
    public static final EmptyItemsProvider INSTANCE;

    static {
        INSTANCE = new EmptyItemsProvider();
    }

    public EmptyItemsProvider() {
        super(1);
    }

    @NotNull
    public final List emptyList(@Nullable CharSequence charSequence) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Object invoke(Object query) {
        // The query is cast to CharSequence first, so null passes but an argument of another type
        // throws ClassCastException.
        return emptyList((CharSequence) query);
    }
}
