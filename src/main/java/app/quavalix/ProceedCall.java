package app.quavalix;

import a.py.o0;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/** Proceeds with the OkHttp chain; the real operation behind [RequestCoalescer]'s calls. */
public final class ProceedCall extends o0<Response> implements a.oy.a_2<Response> {
    public final a.j00.n.a_2 chain;
    public final Request request;

    public ProceedCall(a.j00.n.a_2 chain, Request request) {
        super(0);
        this.chain = chain;
        this.request = request;
    }

    @NotNull
    @Override
    public final Response n() {
        // Every throwable, including checked I/O exceptions, propagates unchanged, so coalesced
        // calls can hand the original failure to waiters.
        try {
            return chain.c(request);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
