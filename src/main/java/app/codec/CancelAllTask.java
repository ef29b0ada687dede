/*
 * Cancels every registered CountDownTimer2 as a reusable no-argument Kotlin function.
 * `CountDownTimer2.Companion.cancelAll` passes the shared INSTANCE to `MainThread.runBlocking`.
 */
package app.codec;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAllTask extends Lambda implements Function0 {
   public static final CancelAllTask INSTANCE = new CancelAllTask();

   public CancelAllTask() {
      super(0);
   }

   /**
    * Walks the shared instance list and cancels each timer whose weak reference is still set.
    */
   public final void cancelAll() {
      Iterator timers = ((Iterable)CollectionsKt.filterNotNull((Iterable)CountDownTimer2.getInstances())).iterator();

      while (timers.hasNext()) {
         CountDownTimer2 it = (CountDownTimer2)((WeakReference)timers.next()).get();
         if (it != null) {
            it.cancel();
         }
      }

   }

   @Override
   public Object invoke() {
      this.cancelAll();
      return Unit.INSTANCE;
   }
}
