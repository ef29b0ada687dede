/*
 * Accepts every request as cacheable; RequestCoalescer's no-argument constructor uses it, so a
 * tagged call with no waiters buffers each successful response.
 */
package app.quavalix;

import kotlin.jvm.internal.Lambda;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/** Default [RequestCoalescer] cache predicate. Always returns `true`. */
public final class DefaultCachePredicate extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so one shared instance serves every coalescer.
     */
    public static final DefaultCachePredicate INSTANCE = new DefaultCachePredicate();

    public DefaultCachePredicate() {
        super(1);
    }

    @NotNull
    public final Boolean matches(@NotNull Request it) {
        return true;
    }

    @Override
    public Object invoke(Object arg) {
        matches((Request) arg);
        return true;
    }
}
