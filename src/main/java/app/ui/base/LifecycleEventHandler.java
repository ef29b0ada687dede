/*
 * The listener behind BaseLogicDependencies' lifecycle-event subject. Each event it receives
 * becomes one Unit emission on the subject, but only while the dependencies report isReady. The
 * event's own content is not used.
 */
package app.ui.base;

import app.events3.EventBusUtilsKt;
import app.events4.SimpleSubject;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LifecycleEventHandler extends Lambda<Unit> implements Function1<LifecycleEvent, Unit> {

    public final BaseLogicDependencies dependencies;
    public final SimpleSubject subject;

    public LifecycleEventHandler(BaseLogicDependencies dependencies, SimpleSubject subject) {
        super(1);
        this.dependencies = dependencies;
        this.subject = subject;
    }

    @Override
    public Unit invoke(LifecycleEvent lifecycleEvent) {
        onLifecycleEvent(lifecycleEvent);
        return Unit.INSTANCE;
    }

    public final void onLifecycleEvent(LifecycleEvent event) {
        // For example, if an event arrives while isComponentAttached returns false, nothing is
        // emitted, and that event is not replayed once the component attaches.
        if (dependencies.isReady()) {
            EventBusUtilsKt.emitUnit(subject);
        }
    }

}
