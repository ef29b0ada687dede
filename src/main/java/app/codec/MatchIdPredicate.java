/*
 * Kotlin predicate that matches (message id, callback) pairs whose id equals the captured id.
 * TimerManager uses it to drop pending callbacks for a removed message id.
 */
package app.codec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MatchIdPredicate extends Lambda implements Function1 {
   public final int messageId;

   public MatchIdPredicate(int messageId) {
      super(1);
      this.messageId = messageId;
   }

   /**
    * Untyped bridge entry point; a non-Pair argument fails the cast.
    */
   @Override
   public Object invoke(Object value) {
      return this.invoke((Pair)value);
   }

   @NotNull
   public final Boolean invoke(@NotNull Pair<Integer, ? extends Function0<Unit>> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Unboxes the pair's Integer key before comparing it with the captured id.
      return ((Number)it.getFirst()).intValue() == this.messageId;
   }
}
