/*
 * Manages MutableStateFlow values whose contents take part in saving through StateSaverRegistry.
 * The defaults give three routes. stateOf builds a flow and passes it through wrapState. bindTo
 * registers a getter and setter pair over a flow with registerSaver. attachState hands a flow to
 * registerState and returns that same flow for chaining.
 */
package app.flow3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.lifecycle3.StateSaverRegistry;

import org.jetbrains.annotations.NotNull;

public interface MutableStateHolder extends StateSaverRegistry {
   <T> void registerState(@NotNull MutableStateFlow<T> state);

   @NotNull
   <T> MutableStateFlow<T> wrapState(@NotNull MutableStateFlow<T> state);

   @NotNull
   <T> MutableStateFlow<T> createState(T value);

   public static final class MutableStateHolderDefaultsKt {
      @NotNull
      public static <T> MutableStateFlow<T> stateOf(@NotNull MutableStateHolder $this, T value) {
         // value is not null-checked because T may be nullable; the caller gets whatever wrapState
         // returns, not necessarily the flow created here.
         return $this.wrapState(StateFlowKt.MutableStateFlow(value));
      }

      public static <T> void bindTo(@NotNull MutableStateHolder $this, @NotNull final MutableStateFlow<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // Reads the current state value.
         final class StateGetter extends Lambda<T> implements Function0<T> {
            StateGetter() {
               super(0);
            }

            @Override
            public final T invoke() {
               return $receiver.getValue();
            }
         }
         // Writes a restored value back into the state.
         final class StateSetter extends Lambda<Unit> implements Function1<T, Unit> {
            StateSetter() {
               super(1);
            }

            @Override
            public Unit invoke(T value) {
               $receiver.setValue(value);
               return Unit.INSTANCE;
            }
         }
         Function0<T> part1 = new StateGetter();
         Function1<T, Unit> part2 = new StateSetter();
         // The getter reads the flow's value whenever it is invoked, and the setter writes a value
         // back into it. Both capture $receiver, so the registry holds a reference to that flow.
         $this.registerSaver(part1, part2);
      }

      @NotNull
      public static <T> MutableStateFlow<T> attachState(@NotNull MutableStateHolder $this, @NotNull MutableStateFlow<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         $this.registerState($receiver);
         return $receiver;
      }
   }
}
