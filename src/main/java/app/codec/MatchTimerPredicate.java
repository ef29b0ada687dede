/*
 * Kotlin predicate that matches (id, timer) pairs holding the timer stored in a shared reference
 * cell. It reads the cell when called, not when constructed, so the timer can be assigned after
 * the predicate is created. TimerMessageAction uses it to remove its own timer entry.
 */
package app.codec;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class MatchTimerPredicate extends Lambda implements Function1 {
   /**
    * Cell filled by TimerManager after the predicate's owner is created.
    */
   public final Ref.ObjectRef<CountDownTimer2> timerRef;

   public MatchTimerPredicate(Ref.ObjectRef<CountDownTimer2> timerRef) {
      super(1);
      this.timerRef = timerRef;
   }

   @Override
   public Object invoke(Object value) {
      return this.matchesTimer((Pair)value);
   }

   @NotNull
   public final Boolean matchesTimer(@NotNull Pair<Integer, CountDownTimer2> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CountDownTimer2 entryTimer = it.getSecond();
      CountDownTimer2 timer = this.timerRef.element;
      // An empty cell raises Kotlin's UninitializedPropertyAccessException instead of a comparison
      // against null.
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }

      // `areEqual` falls back to equals, which is identity for CountDownTimer2.
      return Intrinsics.areEqual(entryTimer, timer);
   }
}
