/*
 * Builds an ordered list of (condition test, result) pairs through a two-step fluent API. A
 * `when…` method picks the test and returns a ResultSink, and that sink's `then` appends the pair.
 * Order matters to ResultMapper, which lets the earliest matching pair win; duplicates are kept.
 */
package app.codec;

import java.util.LinkedList;
import java.util.List;
import app.events4.Predicate;
import app.predicates.PredicatesKt;

import kotlin.Pair;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Collects matcher/result pairs in the order they were added. */
public class MatchBuilder<Result, Condition> {
   /**
    * The list is shared with whoever passed it in; additions go straight into it.
    */
   @NotNull
   public final List<Pair<Function1<Condition, Boolean>, Result>> matchers;

   @JvmOverloads
   public MatchBuilder(@NotNull List<Pair<Function1<Condition, Boolean>, Result>> matchers) {
      super();
      Intrinsics.checkNotNullParameter(matchers, "matchers");
      this.matchers = matchers;
   }

   /**
    * Kotlin default-argument bridge used by the no-argument constructor.
    */
   public MatchBuilder(List matchers, int mask, DefaultConstructorMarker marker) {
      // Mask bit 1 replaces the argument with a new LinkedList.
      this((mask & 1) != 0 ? new LinkedList() : matchers);
   }

   /**
    * Starts with an empty LinkedList.
    */
   @JvmOverloads
   public MatchBuilder() {
      this((List)null, 1, (DefaultConstructorMarker)null);
   }

   @NotNull
   public final List<Pair<Function1<Condition, Boolean>, Result>> getMatchers() {
      return this.matchers;
   }

   /**
    * Nothing is stored until `then` is called on the returned sink; a sink that is never completed
    * adds no entry.
    */
   @NotNull
   public final ResultSink<Result> addMatcher(@NotNull final Function1<? super Condition, Boolean> matcher) {
      Intrinsics.checkNotNullParameter(matcher, "matcher");
      return new ResultSink<Result>() {
         @Override
         public void then(Result result) {
            // Each `then` call appends a separate pair, so calling the same sink twice registers
            // the test twice.
            MatchBuilder.this.matchers.add(new Pair(matcher, result));
         }
      };
   }

   /**
    * Builds the test with `PredicatesKt.equalTo`.
    */
   @NotNull
   public final ResultSink<Result> whenEqualTo(Condition value) {
      return this.addMatcher(PredicatesKt.equalTo(value));
   }

   @NotNull
   public final ResultSink<Result> whenMatches(@NotNull Function1<? super Condition, Boolean> matcher) {
      Intrinsics.checkNotNullParameter(matcher, "matcher");
      return this.addMatcher(matcher);
   }

   /**
    * Wraps the Predicate in a PredicateAdapter so it fits the Function1 list.
    */
   @NotNull
   public final ResultSink<Result> whenAccepts(@NotNull Predicate<? super Condition> matcher) {
      Intrinsics.checkNotNullParameter(matcher, "matcher");
      return this.addMatcher(new PredicateAdapter(matcher));
   }

   /**
    * Single-step form of `whenEqualTo(matchValue).then(result)`.
    */
   public final void setResult(Condition matchValue, Result result) {
      this.whenEqualTo(matchValue).then(result);
   }

   @NotNull
   public final ResultSink<Result> whenValue(Condition matchValue) {
      return this.whenEqualTo(matchValue);
   }

   /**
    * Second half of the fluent API; receives the result to pair with the chosen test.
    */
   public interface ResultSink<R> {
      void then(R result);
   }
}
