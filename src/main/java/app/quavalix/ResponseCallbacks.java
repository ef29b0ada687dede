package app.quavalix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/** The pair of callbacks through which a waiter of [RequestCoalescer.WaitingCall] is notified. */
public final class ResponseCallbacks {
    @NotNull
    public final Function1<Response, Unit> onResponse;
    @NotNull
    public final Function1<Throwable, Unit> onError;

    public ResponseCallbacks(@NotNull Function1<Response, Unit> onResponse, @NotNull Function1<Throwable, Unit> onError) {
        this.onResponse = onResponse;
        this.onError = onError;
    }
}
