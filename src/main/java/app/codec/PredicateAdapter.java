/*
 * Adapts a Predicate to a Kotlin one-argument function so MatchBuilder can store it beside plain
 * lambdas. The Predicate's `test` result is boxed and returned.
 */
package app.codec;

import app.events4.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PredicateAdapter extends Lambda implements Function1 {
   public final Predicate predicate;

   public PredicateAdapter(Predicate predicate) {
      super(1);
      this.predicate = predicate;
   }

   @Override
   @NotNull
   public final Boolean invoke(Object value) {
      return this.predicate.test(value);
   }
}
