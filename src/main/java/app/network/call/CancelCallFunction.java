package app.network.call;

import a.bc0.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so the shared INSTANCE can serve every binder.
 */
public final class CancelCallFunction extends Lambda<Unit> implements Function1<d<?>, Unit> {
    public static final CancelCallFunction INSTANCE = new CancelCallFunction();

    public CancelCallFunction() {
        // Arity 1 matches Function1.
        super(1);
    }

    public final void cancelCall(@NotNull d<?> call) {
        call.cancel();
    }

    @Override
    public Unit invoke(d<?> call) {
        cancelCall(call);
        return Unit.INSTANCE;
    }
}
