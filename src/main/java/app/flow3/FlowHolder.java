/*
 * Exposes a single Flow; asHolder wraps any Flow in one, and MutableFlowHolder narrows it to
 * StateFlow.
 */
package app.flow3;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FlowHolder<T> {
   @NotNull
   Flow<T> getFlow();
}
