package app.network.call;

import a.bc0.Call;
import a.oy.Function1;
import a.px.Result;
import a.px.ResultKt;
import a.py.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ServiceExtensions {
    /**
     * Called directly, the body ends in a throw that the catch swallows. Nothing runs, and method
     * is never invoked.
     */
    public static final <S> void invokeMethod(@NotNull RetrofitServiceApi retrofitServiceApi, @NotNull Function1<? super S, ? extends Call<?>> method) {
        Intrinsics.checkNotNullParameter(retrofitServiceApi, "<this>");
        Intrinsics.checkNotNullParameter(method, "method");

        try {
            Result.Companion companion = Result.Companion;
            // Reified type parameter: this body only works when inlined.
            Intrinsics.P();
            throw null;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
