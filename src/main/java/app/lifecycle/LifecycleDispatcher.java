/*
 * Relays pause, resume and stop events to an insertion-ordered set of observers while also being
 * an observer itself. Each handler first updates the resumed flag where it applies, then walks a
 * snapshot of the set with a callback object that calls the matching method on each observer.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lifecycle4.ObserverList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LifecycleDispatcher extends ObserverList implements LifecycleObserver {

    public Set<LifecycleObserver> observers2 = new LinkedHashSet<>(3);
    public boolean resumed = false;

    public static Unit dispatchStop(LifecycleObserver observer) {
        observer.onStop();
        return Unit.INSTANCE;
    }

    public static Unit dispatchPause(LifecycleObserver observer) {
        observer.onPause();
        return Unit.INSTANCE;
    }

    public static Unit dispatchResume(LifecycleObserver observer) {
        observer.onResume();
        return Unit.INSTANCE;
    }

    public boolean register(LifecycleObserver observer) {
        // Returns false and changes nothing when the observer is already registered.
        return observers2.add(observer);
    }

    // Iterates over a copy so observers may be added or removed during dispatch.
    public final void forEachObserver(Function1<LifecycleObserver, Unit> callback) {
        List<LifecycleObserver> copy = new ArrayList<>(observers2);

        Iterator<LifecycleObserver> iterator = copy.iterator();
        while (iterator.hasNext()) {
            LifecycleObserver observer = iterator.next();
            callback.invoke(observer);
        }
    }

    @Override
    public void onStop() {
        // The inherited stop handling runs before any registered observer is told.
        super.onStop();
        forEachObserver(new StopCallback(0));
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public void onPause() {
        // Set before dispatch, so an observer calling isResumed during its callback sees the new
        // state.
        resumed = false;
        forEachObserver(new PauseCallback(0));
    }

    @Override
    public void onResume() {
        resumed = true;
        forEachObserver(new ResumeCallback(0));
    }
}
