/*
 * Wraps a CallbackCountDownTimer so that every running timer is listed in a shared weak-reference
 * registry and can be driven by hand. `start` registers the timer and then either starts the
 * ticker or, when `autoAdvance` is off, posts a message to a main-looper handler. The companion's
 * `advanceTime` and `cancelAll` reach every registered timer through that list, on the main
 * thread. `advance` and `onTickMessage` synchronize on the timer while they touch its remaining
 * time. The finish callback removes the timer from the registry before it calls the user's
 * callback.
 */
package app.codec;

import app.util.CollectionUtilsKt;
import app.view.bind.MainThread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Count-down timer that registers itself while running; with auto-advance turned off,
 * time only moves when the companion advances it by hand.
 */
public final class CountDownTimer2 {
   /**
    * Tick period in milliseconds; `advance` divides by it.
    */
   public final long countDownInterval;
   /**
    * Updated by the tick wrapper and by `advance`; it reaches 0 when the timer finishes.
    */
   public long millisRemaining;
   /**
    * Time value of the most recent tick; it stays 0 until a tick has been reported.
    */
   public long lastTickMillis;
   /**
    * Built from the wrapped callbacks, so ticks and finishes it reports also update this object's
    * state.
    */
   @NotNull
   public final CallbackCountDownTimer ticker;
   @NotNull
   public final Handler handler;
   /**
    * Handler message id; `start` sends it and `cancel` removes it.
    */
   public final int tickMessageId = 123;
   /**
    * Wrapper around the user's tick callback that records the value before forwarding it.
    */
   @NotNull
   public final Function1<Long, Unit> onTick;
   /**
    * Wrapper around the user's finish callback that unregisters this timer first.
    */
   @NotNull
   public final Function0<Unit> onFinish;
   @NotNull
   public static final CountDownTimer2.Companion companion;
   public static final boolean DEBUG = true;
   /**
    * Registry shared by all instances. It holds weak references so that registration alone does
    * not keep a timer reachable.
    */
   @NotNull
   public static final ArrayList<WeakReference<CountDownTimer2>> instances;
   /**
    * When false, `start` does not start the ticker, and `Companion.advanceTime` becomes usable.
    */
   public static boolean autoAdvance = true;

   /**
    * Convenience overload that passes mask 12 (bits 4 and 8), so both callbacks are null.
    */
   @JvmOverloads
   public CountDownTimer2(long millisInFuture, long interval) {
      // Mask 12 sets bits 4 and 8, which makes the mask constructor pass null for both callbacks.
      this(millisInFuture, interval, null, null, 12, null);
   }

   @JvmOverloads
   public CountDownTimer2(long millisInFuture, long interval, @Nullable Function0<Unit> onFinish) {
      this(millisInFuture, interval, onFinish, null, 8, null);
   }

   /**
    * The user's callbacks may be null; the wrappers are always created and handed to the ticker
    * instead.
    */
   @JvmOverloads
   public CountDownTimer2(long millisInFuture, long interval, @Nullable final Function0<Unit> onFinish, @Nullable final Function1<? super Long, Unit> onTick) {
      super();
      this.countDownInterval = interval;
      // Unregisters before calling the user's callback, so that callback sees the timer already
      // out of the registry.
      this.onFinish = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            unregisterTimer(CountDownTimer2.this);
            Function0<Unit> callback = onFinish;
            if (callback != null) {
               callback.invoke();
            }
            return Unit.INSTANCE;
         }
      };
      // Each tick value becomes both the remaining time and the last tick time.
      this.onTick = new Function1<Long, Unit>() {
         @Override
         public Unit invoke(Long millis) {
            setMillisRemaining(CountDownTimer2.this, millis);
            CountDownTimer2.this.lastTickMillis = millis;
            Function1<? super Long, Unit> callback = onTick;
            if (callback != null) {
               callback.invoke(millis);
            }
            return Unit.INSTANCE;
         }
      };
      this.ticker = new CallbackCountDownTimer(millisInFuture, interval, this.onFinish, this.onTick);
      this.millisRemaining = millisInFuture;
      // The handler runs on the main looper whatever thread constructs the timer.
      this.handler = new Handler(Looper.getMainLooper(), new HandlerCallbackAdapter(this));
   }

   /**
    * Kotlin default-argument bridge: bit 4 replaces onFinish with null and bit 8 replaces onTick
    * with null.
    */
   public CountDownTimer2(long millisInFuture, long interval, Function0 onFinish, Function1 onTick, int mask, DefaultConstructorMarker marker) {
      this(millisInFuture, interval, (mask & 4) != 0 ? null : onFinish, (mask & 8) != 0 ? null : onTick);
   }

   /** Moves the timer forward by the given time, firing the ticks that were passed over. */
   public final void advance(long millis) {
      // Holds the timer's lock so it does not interleave with `onTickMessage`.
      synchronized (this) {
         // Overshooting clamps to 0 and is treated as finishing.
         long remaining = this.millisRemaining - millis;
         if (remaining < 0L) {
            remaining = 0L;
         }

         if (remaining == 0L) {
            this.millisRemaining = 0L;
            this.ticker.onFinish();
         } else {
            // Counts the whole intervals between the last tick and the new remaining time. For
            // example, with lastTick 1000, interval 300 and remaining 350, (1000 - 350) / 300 = 2,
            // so ticks fire at 700 and 400.
            long lastTick = this.lastTickMillis;
            int ticks = (int)((lastTick - remaining) / this.countDownInterval);

            for (int tick = 0; tick < ticks; ++tick) {
               this.ticker.onTick(lastTick - ((long)tick + 1L) * this.countDownInterval);
            }

            // Set after the tick loop, so the final value is the clamped target even if the tick
            // callbacks wrote earlier values.
            this.millisRemaining = remaining;
         }
      }
   }

   /**
    * Unregisters first, then drops any pending tick message, then stops the ticker.
    */
   public final void cancel() {
      this.unregister();
      this.handler.removeMessages(this.tickMessageId);
      this.ticker.cancel();
   }

   /**
    * Compares each registry referent with this instance. No equals override is shown for this
    * class, so the comparison is by identity.
    */
   public final boolean isRegistered() {
      return CollectionUtilsKt.anyMatch(instances, (Function1)(new Function1<WeakReference<CountDownTimer2>, Boolean>() {
         @NotNull
         @Override
         public final Boolean invoke(@NotNull WeakReference<CountDownTimer2> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Intrinsics.areEqual(it.get(), CountDownTimer2.this);
         }
      }));
   }

   public final void unregister() {
      CollectionUtilsKt.removeWeakReference(instances, this);
   }

   /**
    * Registers before starting; each call adds another reference to the registry.
    */
   public final void start() {
      instances.add(new WeakReference(this));
      if (autoAdvance) {
         this.ticker.start();
      } else {
         // In manual mode no countdown runs; only the current remaining time is reported once,
         // through the handler.
         this.handler.sendEmptyMessage(this.tickMessageId);
      }

   }

   /**
    * Always reports the message as handled.
    */
   public static boolean handleMessage(CountDownTimer2 timer, Message message) {
      onTickMessage(timer, message);
      return true;
   }

   public static final void advanceTimer(CountDownTimer2 timer, long millis) {
      timer.advance(millis);
   }

   public static final boolean isAutoAdvance() {
      return autoAdvance;
   }

   public static final long getCountDownInterval(CountDownTimer2 timer) {
      return timer.countDownInterval;
   }

   public static final ArrayList getInstances() {
      return instances;
   }

   public static final long getMillisRemaining(CountDownTimer2 timer) {
      return timer.millisRemaining;
   }

   public static final void unregisterTimer(CountDownTimer2 timer) {
      timer.unregister();
   }

   public static final void setAutoAdvance(boolean enabled) {
      autoAdvance = enabled;
   }

   public static final void setLastTickMillis(CountDownTimer2 timer, long millis) {
      timer.lastTickMillis = millis;
   }

   public static final void setMillisRemaining(CountDownTimer2 timer, long millis) {
      timer.millisRemaining = millis;
   }

   /** Reports the current remaining time as a tick when the timer is driven by messages. */
   public static final boolean onTickMessage(CountDownTimer2 timer, Message message) {
      // Locks the timer so the reported value is not changed by an `advance` running at the same
      // time.
      synchronized (timer) {
         timer.ticker.onTick(timer.millisRemaining);
      }
      return true;
   }

   static {
      companion = new CountDownTimer2.Companion((DefaultConstructorMarker)null);
      instances = new ArrayList();
   }

   /**
    * Static-style access to the shared registry and auto-advance switch, plus helpers for tests.
    */
   public static final class Companion {
      public final boolean getAutoAdvance() {
         return CountDownTimer2.isAutoAdvance();
      }

      public final void setAutoAdvance(boolean value) {
         CountDownTimer2.setAutoAdvance(value);
      }

      @NotNull
      public final ArrayList<WeakReference<CountDownTimer2>> getInstances() {
         return CountDownTimer2.getInstances();
      }

      /**
       * Only allowed in manual mode; otherwise it throws IllegalStateException. It blocks the
       * caller while AdvanceAllTask runs through `MainThread.runBlocking`.
       */
      @VisibleForTesting
      public final void advanceTime(long millis) throws InterruptedException {
         if (CountDownTimer2.isAutoAdvance()) {
            throw new IllegalStateException("autoAdvance is enabled");
         } else {
            MainThread.runBlocking(new AdvanceAllTask(millis));
         }
      }

      /**
       * Cancels every registered timer through `MainThread.runBlocking` and the shared
       * CancelAllTask.
       */
      @VisibleForTesting
      public final void cancelAll() throws InterruptedException {
         MainThread.runBlocking(CancelAllTask.INSTANCE);
      }

      @VisibleForTesting
      public static void reset() {
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
