/*
 * Captures a callback and one argument so the call can be passed on as a no-argument function and
 * run later by an executor.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredInvoke extends Lambda<Unit> implements Function0<Unit>
{
    public final Function1 callback;
    public final Object value;

    public DeferredInvoke(final Function1 callback, final Object value) {
        // The Kotlin lambda arity of 0 matches the Function0 interface this class implements.
        super(0);
        this.callback = callback;
        this.value = value;
    }

    public final void invokeCallback() {
        this.callback.invoke(this.value);
    }

    @Override
    public Unit invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
