/*
 * Swaps a null bus or subject for the shared empty bus, cast through typed(), so callers always
 * get a non-null object to subscribe to or emit on.
 */
package app.events3;

import app.events4.Observable2;
import app.events4.Subject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultsKt {
    @NotNull
    public static final <E>  Observable2<E> orEmpty(@Nullable final Observable2<E> bus) {
        return (bus != null)
                ? bus
                : EmptyEventBus.INSTANCE.typed();
    }

    @NotNull
    public static final <E> Subject<E> orEmptySubject(@Nullable final Subject<E> subject) {
        return (subject != null)
                ? subject
                : EmptyEventBus.INSTANCE.typed();
    }
}
