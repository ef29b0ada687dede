/*
 * Singleton one-argument Kotlin function that accepts every caller: invoke casts its argument to
 * Action2, rejects null through the parameter check and returns true.
 * bindActionWithFilterDefaults, and through it bindVoidAction, use it when bit 2 is set.
 */
package app.action.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.action.Action2;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllCallersSecondary extends Lambda implements Function1 {
    public static final AcceptAllCallersSecondary INSTANCE = new AcceptAllCallersSecondary();

    public AcceptAllCallersSecondary() {
        super(1);
    }

    @NotNull
    public final Boolean accept(@NotNull Action2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object action) {
        return accept((Action2) action);
    }
}
