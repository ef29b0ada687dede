/*
 * Predicate singleton over OperationEndEvent that returns true for any event. onContextStartEnd
 * uses it as the end filter.
 */
package app.operation3;

import com.dorrebex.android.restcommunication.OperationEndEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EndEventAlwaysTrue extends Lambda implements Function1 {
    public static final EndEventAlwaysTrue INSTANCE = new EndEventAlwaysTrue();

    public EndEventAlwaysTrue() {
        super(1);
    }

    @NotNull
    public final Boolean call(OperationEndEvent it) {
        return Boolean.valueOf(true);
    }

    @Override
    public Object invoke(Object event) {
        // The cast means that a non-null argument of another type fails with ClassCastException
        // before call runs.
        return call((OperationEndEvent) event);
    }

}
