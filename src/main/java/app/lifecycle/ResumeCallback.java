/*
 * Function passed to LifecycleDispatcher.forEachObserver that casts its argument to
 * LifecycleObserver, calls onResume and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResumeCallback implements Function1 {

    public ResumeCallback() {}

    @Override
    public final Object invoke(Object observer) {
        ((LifecycleObserver) observer).onResume();
        return Unit.INSTANCE;
    }

    public ResumeCallback(int i) {}
}
