/*
 * Two small helpers. emitUnit emits Unit into a shared flow in Java-callable suspend form, and
 * sizeOf reads the size of a StateFlow's current collection.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;

import java.util.Collection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowUtilsKt {
   @Nullable
   public static final Object emitUnit(@NotNull MutableSharedFlow<Unit> $this$emitUnit, @NotNull Continuation<? super Unit> $completion) {
      Unit unit = Unit.INSTANCE;
      Object result = $this$emitUnit.emit(unit, $completion);
      // If emit suspends, COROUTINE_SUSPENDED is passed up so the caller suspends too; any other
      // result is replaced by Unit.INSTANCE.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public static final <T> int sizeOf(@NotNull StateFlow<? extends Collection<? extends T>> $this$sizeOf) {
      Intrinsics.checkNotNullParameter($this$sizeOf, "<this>");
      // Reads only the current snapshot, without collecting or suspending.
      return $this$sizeOf.getValue().size();
   }
}
