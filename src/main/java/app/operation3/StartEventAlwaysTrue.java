/*
 * Predicate singleton over OperationStartEvent that returns true for any event. onContextStartEnd
 * uses it as the start filter.
 */
package app.operation3;

import com.dorrebex.android.restcommunication.OperationStartEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StartEventAlwaysTrue extends Lambda implements Function1 {
    public static final StartEventAlwaysTrue INSTANCE = new StartEventAlwaysTrue();

    public StartEventAlwaysTrue() {
        super(1);
    }

    @NotNull
    public final Boolean call(OperationStartEvent it) {
        return Boolean.valueOf(true);
    }

    @Override
    public Object invoke(Object event) {
        // A non-null argument of another type fails the cast with ClassCastException before call
        // runs.
        return call((OperationStartEvent) event);
    }

}
