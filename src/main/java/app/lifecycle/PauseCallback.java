/*
 * Function passed to LifecycleDispatcher.forEachObserver that casts its argument to
 * LifecycleObserver, calls onPause and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PauseCallback implements Function1 {

    public PauseCallback() {}

    @Override
    public final Object invoke(Object observer) {
        ((LifecycleObserver) observer).onPause();
        return Unit.INSTANCE;
    }

    public PauseCallback(int i) {}
}
