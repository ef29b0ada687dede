/*
 * Hands one waiting caller its own buffered copy of a tagged call's response, via that caller's
 * AwaitableResponse.
 */
package app.quavalix;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/** Callback that delivers the real response to [RequestCoalescer.AwaitableResponse]. */
public final class ResponseSetter extends Lambda implements kotlin.jvm.functions.Function1 {
    public final RequestCoalescer.AwaitableResponse awaitable;

    public ResponseSetter(RequestCoalescer.AwaitableResponse awaitable) {
        super(1);
        this.awaitable = awaitable;
    }

    public final void complete(@NotNull Response it) {
        awaitable.setResponse(it);
        // Set the response before releasing the latch, so the woken caller returns it instead of
        // throwing the still-null error.
        awaitable.getLatch().countDown();
    }

    @Override
    public Object invoke(Object arg) {
        complete((Response) arg);
        return Unit.INSTANCE;
    }
}
