/*
 * Adds two pipe decorators backed by state registered through this registry. One wraps a pipe in
 * an ExecutionTracker whose flag starts as saved state with value false. The other remembers the
 * last parameter a pipe accepted and, for each result, calls an action with that parameter and the
 * result.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.ReadWriteValue;
import app.binding.Subscribable;
import app.lifecycle3.SavedValueExtensionsKt;
import app.lifecycle3.StateSaverRegistry;

import org.jetbrains.annotations.NotNull;

public interface ValueTracking extends StateSaverRegistry {

	@NotNull
	<P, R> Pipe<P, R> trackExecution(@NotNull Pipe<P, R> receiver);

	@NotNull
	<P, R> Pipe<P, R> withValueListener(@NotNull Pipe<P, R> receiver, @NotNull kotlin.jvm.functions.Function2<? super P, ? super R, Unit> action);

	public static final class ValueTrackingExtensions {

		@NotNull
		public static <P, R> Pipe<P, R> trackExecution(@NotNull ValueTracking $this$trackExecution, @NotNull Pipe<P, R> $receiver) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			// A saved flag is created on each call, so each tracked pipe has its own flag.
			return (Pipe)(new ExecutionTracker(SavedValueExtensionsKt.savedStateWithValue($this$trackExecution, false), $receiver));
		}

		@NotNull
		public static <P, R> Pipe<P, R> withValueListener(@NotNull ValueTracking $this$withValueListener, @NotNull final Pipe<P, R> $receiver, @NotNull final kotlin.jvm.functions.Function2<? super P, ? super R, Unit> action) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			Intrinsics.checkNotNullParameter(action, "action");
			// Saved state from SavedValueExtensionsKt.nullSavedState that holds the most recent
			// parameter passed to accept.
			final ReadWriteValue lastValue$delegate = SavedValueExtensionsKt.nullSavedState($this$withValueListener);
			Pipe it = new Pipe<P, R>() {
				@Override
				@NotNull
				public Pipe<P, R> addConsumer(@NotNull Consumer<? super R> result) {
					Intrinsics.checkNotNullParameter(result, "result");
					return $receiver.addConsumer(result);
				}

				@Override
				public void accept(P given) {
					// The parameter is stored before it is passed on to the receiver's accept.
					lastValue$delegate.setValue(given);
					$receiver.accept(given);
				}

				@Override
				public Subscribable subscribe(Consumer consumer) {
					return addConsumer(consumer);
				}

			};
			// Passes each result to the action together with the last accepted value.
			final class ResultEmitter extends Lambda implements Function1 {
				ResultEmitter() {
					super(1);
				}

				@Override
				public Object invoke(Object value) {
					this.emitWithLatest((R) value);
					return Unit.INSTANCE;
				}

				public final void emitWithLatest(R result) {
					((kotlin.jvm.functions.Function2) action).invoke(lastValue$delegate.getValue(), result);
				}
			}
			final Function1 emitter = new ResultEmitter();
			// The emitter lands on the receiver through the wrapper. Because the parameter is
			// stored first, a result delivered during the receiver's accept is paired with the
			// parameter that triggered it.
			it.addConsumer(given -> ValueTrackingExtensions.invokeLambda(emitter, given));
			return it;
		}
		
		public static void invokeLambda(Function1 $tmp0, Object value) {
			Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
			$tmp0.invoke(value);
		}

	}

}
