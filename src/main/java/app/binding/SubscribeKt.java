/*
 * Subscribes a consumer to a source so that the source's results pass through an extractor first,
 * then returns the given receiver for chaining.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SubscribeKt {

    @NotNull
    public static final <THIS extends Subscribable<To>, T extends Subscribable<From>, From, To> THIS subscribeWith(
            @NotNull THIS receiver, @NotNull T source,
            @NotNull Consumer<? super To> consumer,
            @NotNull Function1<? super From, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(source, "_this");
        Intrinsics.checkNotNullParameter(consumer, "result");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // MappedSink pairs the consumer with the extractor. The result of the source's subscribe
        // is not used; receiver is returned instead.
        source.subscribe(new MappedSink(consumer, extractor));
        return receiver;
    }

}
