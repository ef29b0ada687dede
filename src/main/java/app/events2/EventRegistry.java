/*
 * Self-typed registry keyed by event class: subscribe and subscribeOnce return T, so calls chain
 * on the concrete registry type.
 */
package app.events2;

import app.consumers.EventConsumer;
import app.consumers.OnceConsumer;

import androidx.annotation.NonNull;

public interface EventRegistry<T extends EventRegistry<T>> {
    @NonNull
    <U> T subscribe(@NonNull Class<U> event, @NonNull EventConsumer<? super U> onNext);

    @NonNull
    <U> T subscribeOnce(@NonNull Class<U> event, @NonNull OnceConsumer<? super U> onNext);
}
