/*
 * Counts nested busy periods and publishes whether any is open as a StateFlow of Boolean, which
 * turns true on the first acquire and false when the count returns to zero.
 */
package app.progress2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.flow3.MutableFlowHolder;

import org.jetbrains.annotations.NotNull;

public final class BusyCounter implements BusyToken, MutableFlowHolder<Boolean> {
    @NotNull
    public final MutableStateFlow<Boolean> busyState = StateFlowKt.MutableStateFlow(false);
    @NotNull
    public final StateFlow<Boolean> busyFlow = busyState;
    public int count;

    @Override
    public void acquire() {
        // Calls must pair. For example, two acquires raise the count to 2 with one true emission,
        // the first release leaves the flow true, and the second release sets it false.
        count++;
        if (count == 1) {
            busyState.setValue(true);
        }
    }

    @Override
    public void release() {
        count--;
        if (count == 0) {
            busyState.setValue(false);
        }
    }

    @Override
    @NotNull
    public StateFlow<Boolean> getFlow() {
        return busyFlow;
    }
}
