/*
 * Finish callback for one scheduled message. It clears its TimerManager records and then passes a
 * Message carrying the id to the manager's callback.
 */
package app.codec;

import android.os.Message;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

/** Runs when a scheduled timer finishes: drops its bookkeeping and hands the message on. */
public final class TimerMessageAction implements Function0 {
   /**
    * Copied into `Message.what`.
    */
   public final int messageId;
   public final TimerManager manager;
   /**
    * Shared cell holding the timer; MatchTimerPredicate reads it.
    */
   public final Ref.ObjectRef<CountDownTimer2> timerRef;

   public void deliverMessage() {
      // Takes a Message from Android's pool.
      Message message = Message.obtain();
      message.what = this.messageId;
      // Removes this timer's entry by identity, leaving other timers with the same id in place.
      CollectionsKt.removeAll(this.manager.activeTimers, new MatchTimerPredicate(this.timerRef));
      // Removes only this action's own entry; pending actions for the same id remain.
      CollectionsKt.removeAll(this.manager.pendingCallbacks, new Function1<Pair<Integer, Function0<Unit>>, Boolean>() {
         @NotNull
         @Override
         public final Boolean invoke(@NotNull Pair<Integer, Function0<Unit>> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Intrinsics.areEqual(it.getSecond(), TimerMessageAction.this);
         }
      });
      // Delivered after both lists are cleaned, so a callback that schedules or removes the same
      // id works on records without this message.
      this.manager.callback.handleMessage(message);
   }

   @Override
   public Object invoke() {
      this.deliverMessage();
      return Unit.INSTANCE;
   }

   public TimerMessageAction(int messageId, TimerManager manager, Ref.ObjectRef<CountDownTimer2> timerRef) {
      this.messageId = messageId;
      this.manager = manager;
      this.timerRef = timerRef;
   }
}
