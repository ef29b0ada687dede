/*
 * Hands the failure of an in-flight tagged call to one waiting caller's AwaitableResponse.
 */
package app.quavalix;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Callback that delivers an error to [RequestCoalescer.AwaitableResponse]. */
public final class ErrorSetter extends Lambda implements kotlin.jvm.functions.Function1 {
    public final RequestCoalescer.AwaitableResponse awaitable;

    public ErrorSetter(RequestCoalescer.AwaitableResponse awaitable) {
        super(1);
        this.awaitable = awaitable;
    }

    public final void fail(@NotNull Throwable it) {
        awaitable.setError(it);
        // Release the latch only after the error is stored, so the woken caller finds no response
        // and throws it.
        awaitable.getLatch().countDown();
    }

    @Override
    public Object invoke(Object arg) {
        fail((Throwable) arg);
        return Unit.INSTANCE;
    }
}
