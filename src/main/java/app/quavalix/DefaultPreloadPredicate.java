/*
 * Decides whether two requests target the same resource by comparing URL and method;
 * RequestCoalescer's no-argument constructor uses it to match new requests against earlier ones.
 */
package app.quavalix;

import kotlin.jvm.internal.Lambda;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/** Default [RequestCoalescer] URL+method predicate. Uses [RequestExtensionsKt.isSameUrlAndMethod]. */
public final class DefaultPreloadPredicate extends Lambda<Boolean> implements kotlin.jvm.functions.Function2<Request, Request, Boolean> {
    /**
     * Stateless; one shared instance suffices.
     */
    public static final DefaultPreloadPredicate INSTANCE = new DefaultPreloadPredicate();

    public DefaultPreloadPredicate() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull Request preloaded, @NotNull Request real) {
        return RequestExtensionsKt.isSameUrlAndMethod(preloaded, real);
    }
}
