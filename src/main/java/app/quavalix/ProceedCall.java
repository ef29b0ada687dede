/*
 * Defers forwarding one request down the OkHttp interceptor chain, so RequestCoalescer's
 * WaitingCall or UniqueCall can run the network call later.
 */
package app.quavalix;

import kotlin.jvm.internal.Lambda;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/** Proceeds with the OkHttp chain; the real operation behind [RequestCoalescer]'s calls. */
public final class ProceedCall extends Lambda<Response> implements kotlin.jvm.functions.Function0<Response> {
    public final okhttp3.Interceptor.Chain chain;
    /**
     * Captured when intercept runs; this same request is proceeded later.
     */
    public final Request request;

    public ProceedCall(okhttp3.Interceptor.Chain chain, Request request) {
        super(0);
        this.chain = chain;
        this.request = request;
    }

    @NotNull
    @Override
    public final Response invoke() {
        try {
            return chain.proceed(request);
        } catch (Throwable e) {
            // Function0 cannot declare the IOException that proceed throws; rethrowing unchecked
            // keeps the original exception for CoalescedCall's failure handling.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
