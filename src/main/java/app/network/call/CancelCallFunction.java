/*
 * A Kotlin one-argument function object that cancels the Retrofit call it is given.
 * LifecycleCacheFactory hands its shared INSTANCE to every LifecycleCallBinder it builds.
 */
package app.network.call;

import retrofit2.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CancelCallFunction extends Lambda<Unit> implements Function1<Call<?>, Unit> {
    public static final CancelCallFunction INSTANCE = new CancelCallFunction();

    public CancelCallFunction() {
        super(1);
    }

    public final void cancelCall(@NotNull Call<?> call) {
        call.cancel();
    }

    @Override
    public Unit invoke(Call<?> call) {
        cancelCall(call);
        return Unit.INSTANCE;
    }
}
