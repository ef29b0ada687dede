/*
 * invokeMethod takes a Retrofit service API and a function from a service of type S to a call.
 * Outside an inlined call site, the body throws before method is applied. Every throwable is
 * caught and its failure value dropped, so the method returns normally with no effect.
 */
package app.network.call;

import retrofit2.Call;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ServiceExtensions {
    public static final <S> void invokeMethod(@NotNull RetrofitServiceApi retrofitServiceApi, @NotNull Function1<? super S, ? extends Call<?>> method) {
        Intrinsics.checkNotNullParameter(retrofitServiceApi, "<this>");
        Intrinsics.checkNotNullParameter(method, "method");

        try {
            Result.Companion companion = Result.Companion;
            // Reified type parameter: this body only works when inlined.
            Intrinsics.throwUndefinedForReified();
            throw null;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
