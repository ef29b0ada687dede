/*
 * Adapters that take java.time.Duration for kotlinx.coroutines timing calls that expect
 * milliseconds. Each converts through toMillisClamped and forwards to delay, select onTimeout,
 * withTimeout, withTimeoutOrNull, debounce or sample.
 */
package timeout;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlin.coroutines.Continuation;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.FlowPreview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowTimeoutKt {
   // Non-positive durations map to 0, sub-millisecond ones to 1, and values beyond Long.MAX_VALUE ms saturate.
   public static final long toMillisClamped(Duration $this$toMillisClamped) {
      // The bound of 9223372036854775 s plus 807000000 ns equals Long.MAX_VALUE ms, the point
      // where toMillis would overflow. Examples: -5 ms gives 0, 500 µs gives 1, exactly 1 ms gives
      // 1, and 2.7 ms truncates to 2.
      return $this$toMillisClamped.compareTo(Duration.ZERO) <= 0 ? 0L : ($this$toMillisClamped.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0 ? 1L : (($this$toMillisClamped.getSeconds() >= 9223372036854775L && ($this$toMillisClamped.getSeconds() != 9223372036854775L || $this$toMillisClamped.getNano() >= 807000000)) ? Long.MAX_VALUE : $this$toMillisClamped.toMillis()));
   }

   @Nullable
   public static final Object delayFor(@NotNull Duration timeout, @NotNull Continuation<? super Unit> continuation) {
      // A clamped value of 0 makes delay return without suspending.
      Object result = DelayKt.delay(toMillisClamped(timeout), continuation);
      // The suspension marker is passed on so the caller suspends; any other result is replaced by
      // Unit.INSTANCE.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public static final <R> void runWithin(@NotNull SelectBuilder<? super R> builder, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
      // The block runs only if no other clause of the select completes within the clamped time.
      OnTimeoutKt.onTimeout(builder, toMillisClamped(timeout), block);
   }

   @Nullable
   public static final <T> Object withTimeout(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
      // A non-positive duration clamps to 0, so the block times out at once with
      // TimeoutCancellationException. A positive sub-millisecond duration still gets 1 ms.
      return TimeoutKt.withTimeout(toMillisClamped(timeout), block, $completion);
   }

   @Nullable
   public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
      // Uses the same clamping, but expiry yields null instead of throwing.
      return TimeoutKt.withTimeoutOrNull(toMillisClamped(timeout), block, $completion);
   }

   @FlowPreview
   @NotNull
   public static final <T> Flow<T> debounceFlow(@NotNull Flow<? extends T> $this$debounceFlow, @NotNull Duration timeout) {
      // A timeout clamped to 0 disables debouncing and passes every value through.
      return FlowKt.debounce($this$debounceFlow, toMillisClamped(timeout));
   }

   @FlowPreview
   @NotNull
   public static final <T> Flow<T> sampleFlow(@NotNull Flow<? extends T> $this$sampleFlow, @NotNull Duration timeout) {
      // sample needs a positive period, so a duration clamped to 0 is rejected with
      // IllegalArgumentException.
      return FlowKt.sample($this$sampleFlow, toMillisClamped(timeout));
   }
}
