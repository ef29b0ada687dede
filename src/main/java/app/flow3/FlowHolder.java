package app.flow3;

import a.pz.Flow;

import org.jetbrains.annotations.NotNull;

public interface FlowHolder<T> {
   /**
    * MutableFlowHolder narrows this to StateFlow.
    */
   @NotNull
   Flow<T> getFlow();
}
