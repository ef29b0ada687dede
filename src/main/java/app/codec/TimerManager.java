/*
 * Schedules message ids on CountDownTimer2 instances and delivers each one to a Handler.Callback
 * when its timer finishes. `sendMessageAt` records a (id, TimerMessageAction) pair and a (id,
 * timer) pair, then starts the timer. When the timer finishes, the action removes both records and
 * calls the callback. `removeMessages` cancels every timer for an id and clears both records for
 * it. Several messages with the same id can be pending at once.
 */
package app.codec;

import android.os.Handler;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

/** Delivers messages to a handler callback once a count-down timer for them has run out. */
public final class TimerManager implements MessageScheduler {
   /**
    * Receives a Message whose `what` is the message id.
    */
   @NotNull
   public final Handler.Callback callback;
   /**
    * Finish actions by message id; each scheduled message adds one entry.
    */
   @NotNull
   public final ArrayList<Pair<Integer, Function0<Unit>>> pendingCallbacks;
   /**
    * Running timers by message id, used to cancel them.
    */
   @NotNull
   public final ArrayList<Pair<Integer, CountDownTimer2>> activeTimers;

   /**
    * `timeMillis` becomes the timer's whole duration, counted from now. It is also the tick
    * interval, so the timer reaches its end in a single interval. Returns true on every path
    * shown.
    */
   @Override
   public boolean sendMessageAt(int messageId, long timeMillis) {
      // The action is created before the timer, so it reaches the timer through this cell, which
      // is filled below.
      final Ref.ObjectRef<CountDownTimer2> timer = new Ref.ObjectRef<>();
      // Registered as the timer's finish callback. The onTick slot gets mask bit 8, so it is null.
      TimerMessageAction callback = new TimerMessageAction(messageId, this, timer);
      ArrayList<Pair<Integer, Function0<Unit>>> callbacks = this.pendingCallbacks;
      Integer callbackId = messageId;
      callbacks.add(new Pair(callbackId, callback));
      // Mask 8 makes the bridge constructor pass a null tick callback.
      timer.element = new CountDownTimer2(timeMillis, timeMillis, callback, (Function1)null, 8, (DefaultConstructorMarker)null);
      ArrayList<Pair<Integer, CountDownTimer2>> timers = this.activeTimers;
      Integer timerId = messageId;
      CountDownTimer2 created = timer.element;
      if (created == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }

      // Recorded before `start`, so the timer can be found and cancelled as soon as it runs.
      timers.add(new Pair(timerId, created));
      created = timer.element;
      if (created == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }

      // In manual mode the timer only finishes when `CountDownTimer2.Companion.advanceTime` moves
      // it.
      created.start();
      return true;
   }

   @Override
   public void removeMessages(int messageId) {
      // Splits the timers into those with the id and the rest in one pass.
      ArrayList<Pair<Integer, CountDownTimer2>> matching = new ArrayList<>();
      ArrayList<Pair<Integer, CountDownTimer2>> others = new ArrayList<>();
      for (Pair<Integer, CountDownTimer2> entry : this.activeTimers) {
         if (((Number)entry.getFirst()).intValue() == messageId) {
            matching.add(entry);
            continue;
         }
         others.add(entry);
      }

      // Cancelling unregisters each timer and stops its ticker.
      for (Pair<Integer, CountDownTimer2> entry : new Pair<>(matching, others).getFirst()) {
         entry.getSecond().cancel();
      }
      // Keeps only the non-matching entries.
      this.activeTimers.retainAll(others);

      // Also drops the finish actions for this id.
      CollectionsKt.removeAll(this.pendingCallbacks, new MatchIdPredicate(messageId));
   }

   public static final Handler.Callback getCallback(TimerManager manager) {
      return manager.callback;
   }

   public static final ArrayList getPendingCallbacks(TimerManager manager) {
      return manager.pendingCallbacks;
   }

   public static final ArrayList getActiveTimers(TimerManager manager) {
      return manager.activeTimers;
   }

   /**
    * Both lists start empty.
    */
   public TimerManager(@NotNull Handler.Callback callback) {
      super();
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.callback = callback;
      this.pendingCallbacks = new ArrayList();
      this.activeTimers = new ArrayList();
   }
}
