/*
 * Observer list that is itself an observer: onStop forwards the stop event to every registered
 * observer. Adds and removes requested during dispatch are queued in pendingOps and applied
 * afterwards in request order, so the list never changes while it is being iterated.
 */
package app.lifecycle4;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ObserverList implements ObserverRegistry, ObserverRegistry.Observer {
    public List<Observer> observers = new ArrayList<>();

    public boolean dispatching = false;

    public List<Pair<Observer, Boolean>> pendingOps = new ArrayList<>();

    @Override
    public void removeObserver(Observer observer) {
        if (dispatching) {
            pendingOps.add(new Pair<>(observer, false));
        } else {
            observers.remove(observer);
        }
    }

    @Override
    public void addObserver(Observer observer) {
        if (dispatching) {
            pendingOps.add(new Pair<>(observer, true));
        } else {
            observers.add(observer);
        }
    }

    @Override
    public void onStop() {
        dispatching = true;
        for (Observer observer : observers) {
            observer.onStop();
        }
        dispatching = false;

        // The queue is copied and cleared before replay, so it is empty again when onStop returns.
        List<Pair<Observer, Boolean>> ops = new ArrayList<>(pendingOps);
        pendingOps.clear();
        for (Pair<Observer, Boolean> op : ops) {
            if (op.second != null && op.second) {
                if (op.first != null) {
                    addObserver(op.first);
                    // An observer added mid-dispatch missed this stop event, so it receives it
                    // right after being added.
                    op.first.onStop();
                }
            } else {
                if (op.first != null) {
                    removeObserver(op.first);
                }
            }
        }
    }
}
