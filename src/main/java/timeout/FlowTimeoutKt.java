package timeout;

import a.kz.c1;
import a.kz.r3;
import a.kz.s0;
import a.oy.l;
import a.oy.p;
import a.px.x1;
import a.pz.i;
import a.pz.t;
import a.vz.b;
import a.vz.c;
import a.zx.f;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.FlowPreview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Duration overloads that clamp through toMillisClamped and forward the millisecond count.
 */
public final class FlowTimeoutKt {
   // Non-positive durations map to 0, sub-millisecond ones to 1, and values beyond Long.MAX_VALUE ms saturate.
   public static final long toMillisClamped(Duration $this$toMillisClamped) {
      // The threshold 9223372036854775 s plus 807000000 ns equals Long.MAX_VALUE ms, past which
      // Duration.toMillis would throw ArithmeticException. Example: 500 µs gives 1, and 1.5 ms
      // truncates to 1.
      return $this$toMillisClamped.compareTo(Duration.ZERO) <= 0 ? 0L : ($this$toMillisClamped.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0 ? 1L : (($this$toMillisClamped.getSeconds() >= 9223372036854775L && ($this$toMillisClamped.getSeconds() != 9223372036854775L || $this$toMillisClamped.getNano() >= 807000000)) ? Long.MAX_VALUE : $this$toMillisClamped.toMillis()));
   }

   @Nullable
   public static final Object delayFor(@NotNull Duration timeout, @NotNull f<? super x1> continuation) {
      Object result = c1.b(toMillisClamped(timeout), continuation);
      // The suspension marker is passed on so the caller suspends; any other result is replaced by
      // x1.a.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : x1.a;
   }

   /**
    * A zero or negative timeout is forwarded as 0 ms.
    */
   public static final <R> void runWithin(@NotNull c<? super R> builder, @NotNull Duration timeout, @NotNull l<? super f<? super R>, ? extends Object> block) {
      b.a(builder, toMillisClamped(timeout), block);
   }

   @Nullable
   public static final <T> Object withTimeout(@NotNull Duration timeout, @NotNull p<? super s0, ? super f<? super T>, ? extends Object> block, @NotNull f<? super T> $completion) {
      return r3.c(toMillisClamped(timeout), block, $completion);
   }

   @Nullable
   public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull p<? super s0, ? super f<? super T>, ? extends Object> block, @NotNull f<? super T> $completion) {
      return r3.e(toMillisClamped(timeout), block, $completion);
   }

   @FlowPreview
   @NotNull
   public static final <T> i<T> debounceFlow(@NotNull i<? extends T> $this$debounceFlow, @NotNull Duration timeout) {
      return t.c($this$debounceFlow, toMillisClamped(timeout));
   }

   @FlowPreview
   @NotNull
   public static final <T> i<T> sampleFlow(@NotNull i<? extends T> $this$sampleFlow, @NotNull Duration timeout) {
      return t.k($this$sampleFlow, toMillisClamped(timeout));
   }
}
