/*
 * Adapts a bare Flow into a FlowHolder through an anonymous class that returns the captured flow
 * on every call.
 */
package app.flow3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class FlowHolderKt {
   @NotNull
   public static final <T> FlowHolder<T> asHolder(@NotNull Flow<? extends T> flow) {
      Intrinsics.checkNotNullParameter(flow, "flow");
      return new FlowHolder<T>() {
         @Override
         @NotNull
         public Flow<T> getFlow() {
            // The unchecked cast from Flow<? extends T> to Flow<T> holds for reading, since a flow
            // of a subtype only emits values that are T.
            return (Flow)flow;
         }
      };
   }
}
