/*
 * Drives every registered CountDownTimer2 forward by a fixed amount of time, in slices, as a
 * no-argument Kotlin function. Each pass over the shared `CountDownTimer2.getInstances()` list
 * finds the smallest of each timer's remaining time and tick interval. It advances all live timers
 * by that amount, or by the time still left if that is smaller. The loop stops when the time is
 * used up or when the list becomes empty.
 */
package app.codec;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Advances all registered timers in steps no larger than the nearest tick. */
public final class AdvanceAllTask extends Lambda implements Function0 {
   /**
    * Total time to distribute across the timers, in milliseconds.
    */
   public final long millis;

   public AdvanceAllTask(long millis) {
      super(0);
      this.millis = millis;
   }

   /**
    * Advancing in slices means no timer skips past a tick or finish time another timer would reach
    * first. For example, with 1000 ms to spend and timers at (remaining 250, interval 100) and
    * (remaining 900, interval 400), the first slice is 100 ms.
    */
   public final void advanceAll() {
      long step;
      for (long left = this.millis; left > 0L; left -= step) {
         // Timers unregister themselves when they finish, so the list can empty partway through
         // the requested time.
         if (CountDownTimer2.getInstances().isEmpty()) {
            break;
         }

         Iterator iterator = CountDownTimer2.getInstances().iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }

         CountDownTimer2 first = (CountDownTimer2)((WeakReference)iterator.next()).get();
         // A cleared weak reference counts as 0 in the minimum.
         long minInterval = first != null ? Math.min(first.millisRemaining, first.countDownInterval) : 0L;

         while (iterator.hasNext()) {
            CountDownTimer2 timer = (CountDownTimer2)((WeakReference)iterator.next()).get();
            long value = timer != null ? Math.min(timer.millisRemaining, timer.countDownInterval) : 0L;
            if (minInterval > value) {
               minInterval = value;
            }
         }

         // Caps the last slice. For example, with 30 ms left and a minimum interval of 100 ms, the
         // step is 30 ms.
         step = Math.min(minInterval, left);
         // `filterNotNull` drops null list entries, not cleared references, so the referent is
         // still null-checked below.
         Iterator timers = ((Iterable)CollectionsKt.filterNotNull((Iterable)CountDownTimer2.getInstances())).iterator();

         while (timers.hasNext()) {
            CountDownTimer2 it = (CountDownTimer2)((WeakReference)timers.next()).get();
            if (it != null) {
               it.advance(step);
            }
         }
      }
   }

   /**
    * Lets `MainThread.runBlocking` run this task as a Kotlin lambda.
    */
   @Override
   public Object invoke() {
      this.advanceAll();
      return Unit.INSTANCE;
   }
}
