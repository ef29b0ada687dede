/*
 * Rate-limits actions by their time since the last accepted one, using the monotonic
 * `SystemClock.elapsedRealtime`. `tryAcquire` both decides and records, so only accepted calls
 * move the window. Rejected calls are dropped, not queued. The companion wraps a plain action or
 * consumer in a fresh throttle with the 700 ms default, so each wrapper keeps its own independent
 * timing.
 */
package app.codec;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Lets an action through at most once per interval. */
public class Throttle {
   /**
    * Minimum gap in milliseconds; a call must come strictly later than this after the last
    * accepted one.
    */
   public final long intervalMillis;
   /**
    * -1 means nothing has been accepted yet.
    */
   public long lastActionTime;
   @NotNull
   public static final Throttle.Companion companion = new Throttle.Companion((DefaultConstructorMarker)null);

   public Throttle(long intervalMillis) {
      super();
      this.intervalMillis = intervalMillis;
      this.lastActionTime = -1L;
   }

   /**
    * Kotlin default-argument bridge: bit 1 substitutes the 700 ms default.
    */
   public Throttle(long intervalMillis, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 700L : intervalMillis);
   }

   public Throttle() {
      this(0L, 1, (DefaultConstructorMarker)null);
   }

   public boolean tryAcquire() {
      // Uses time since boot, which is not affected by wall-clock changes.
      long now = SystemClock.elapsedRealtime();
      long last = this.lastActionTime;
      boolean allowed;
      // The first call always passes because `last` is -1. For example, with an interval of 700, a
      // last time of 1000 and now 1700, the gap 700 is not greater than 700, so the call is
      // blocked; at 1701 it passes.
      if (last >= 0L && now - last <= this.intervalMillis) {
         allowed = false;
      } else {
         allowed = true;
      }

      // Only accepted calls reset the window, so a stream of rejected calls does not keep
      // extending it.
      if (allowed) {
         this.lastActionTime = now;
      }

      return allowed;
   }

   @JvmStatic
   @NotNull
   public static final Function0<Unit> throttleAction(@NotNull Function0<Unit> action) {
      return companion.throttleAction(action);
   }

   @JvmStatic
   @NotNull
   public static final <T> Function1<T, Unit> throttleConsumer(@NotNull Function1<? super T, Unit> action) {
      return companion.throttleConsumer(action);
   }

   public static final class Companion {
      @JvmStatic
      @NotNull
      public final Function0<Unit> throttleAction(@NotNull Function0<Unit> action) {
         Intrinsics.checkNotNullParameter(action, "action");
         // A new throttle for each wrapped action, so separate wrappers do not share timing.
         Throttle throttle = new Throttle(0L, 1, (DefaultConstructorMarker)null);
         return (Function0)(new ThrottledAction(throttle, action));
      }

      @JvmStatic
      @NotNull
      public final <T> Function1<T, Unit> throttleConsumer(@NotNull Function1<? super T, Unit> action) {
         Intrinsics.checkNotNullParameter(action, "action");
         Throttle throttle = new Throttle(0L, 1, (DefaultConstructorMarker)null);
         return (Function1)(new ThrottledConsumer(throttle, action));
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
