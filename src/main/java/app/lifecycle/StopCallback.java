/*
 * Function passed to LifecycleDispatcher.forEachObserver that casts its argument to
 * LifecycleObserver, calls onStop and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StopCallback implements Function1 {

    public StopCallback() {}

    @Override
    public final Object invoke(Object observer) {
        ((LifecycleObserver) observer).onStop();
        return Unit.INSTANCE;
    }

    public StopCallback(int i) {}
}
