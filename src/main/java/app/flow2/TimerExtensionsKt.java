/*
 * Builds a CountdownTimer from a provider that is at once a lifecycle notifier source, a state
 * saver registry and a clock, wrapping the tick and finish functions as the Consumer and Action
 * the timer takes.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dateformat.ClockProvider;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle3.SavedValueExtensionsKt;
import app.lifecycle3.StateSaverRegistry;

import org.jetbrains.annotations.NotNull;

public final class TimerExtensionsKt {
    public static void callFinish(Function0 onFinish) {
        deliverFinish(onFinish);
    }

    public static void callTick(Function1 onTick, Integer tick) {
        deliverTick(onTick, tick);
    }

    /**
     * The count and the stop time come from savedStateOf on the registry, starting at initialCount
     * and null, so the first start runs the full count. Time comes from the provider's clock. The
     * seven-argument constructor drops millis ticks and uses the 500 ms interval.
     */
    @NotNull
    public static final <T extends SafeLifecycleNotifierProvider & StateSaverRegistry & ClockProvider> CountdownTimer createCountdown(
            @NotNull T provider,
            int initialCount,
            @NotNull Function1<? super Integer, Unit> onTick,
            @NotNull Function0<Unit> onFinish
    ) {
        Intrinsics.checkNotNullParameter(onTick, "onTick");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        StateSaverRegistry registry = provider;
        return new CountdownTimer(initialCount,
                SavedValueExtensionsKt.savedStateOf(registry, Integer.valueOf(initialCount)),
                SavedValueExtensionsKt.savedStateOf(registry, null),
                tick -> deliverTick(onTick, tick),
                () -> deliverFinish(onFinish),
                provider.getNotifier(),
                () -> provider.getClock().millis());
    }

    public static final void deliverTick(Function1 onTick, Integer tick) {
        onTick.invoke(tick);
    }

    public static final void deliverFinish(Function0 onFinish) {
        onFinish.invoke();
    }
}
