/*
 * Narrows getFlow's return from Flow to StateFlow, so holders also expose a current value.
 */
package app.flow3;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface MutableFlowHolder<T> extends FlowHolder<T> {
   @NotNull
   StateFlow<T> getFlow();
}
