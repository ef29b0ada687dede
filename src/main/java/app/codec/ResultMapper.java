/*
 * Extends MatchBuilder into a function from a condition to a result. The first registered pair
 * whose test accepts the condition supplies the result; otherwise a replaceable fallback function
 * computes it. `mapResult` derives a new mapper with every result transformed, keeping the same
 * tests and order. The default fallback returns null.
 */
package app.codec;

import java.util.List;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Maps a condition to the result of the first matching matcher, or to the fallback. */
public class ResultMapper<Condition, Result> extends MatchBuilder<Result, Condition> implements Function1<Condition, Result> {
   /**
    * Used when no test matches, or when the first matching pair's result is null.
    */
   @NotNull
   public Function1<? super Condition, ? extends Result> fallback = NullFunction.INSTANCE;

   public static final Function1 getFallback(ResultMapper mapper) {
      return mapper.fallback;
   }

   /**
    * Returns the first accepting test itself, not its result, or null when nothing matches.
    */
   @Nullable
   public final Function1<Condition, Boolean> findMatcher(Condition value) {
      // Tests run in list order and stop at the first true, so later tests are not invoked.
      Iterator<Pair<Function1<Condition, Boolean>, Result>> iterator = this.getMatchers().iterator();
      Pair<Function1<Condition, Boolean>, Result> found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!found.getFirst().invoke(value));

      return found != null ? found.getFirst() : null;
   }

   /**
    * Only the first matching pair counts. If its result is null, the fallback is used without
    * trying later pairs. For example, with pairs (x>0 → null, x>5 → "big") and input 7, the result
    * comes from the fallback.
    */
   @Nullable
   public final Result resultFor(Condition value) {
      Iterator<Pair<Function1<Condition, Boolean>, Result>> iterator = this.getMatchers().iterator();
      Pair<Function1<Condition, Boolean>, Result> found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!found.getFirst().invoke(value));

      if (found != null) {
         Result result = found.getSecond();
         if (result != null) {
            return result;
         }
      }

      // The fallback receives the original condition, so it can compute a value from the input.
      return this.fallback.invoke(value);
   }

   public final void setDefault(Result result) {
      this.setFallbackValue(result);
   }

   /**
    * Same effect as `setDefault`; replaces any earlier fallback.
    */
   public final void setFallbackValue(Result result) {
      this.fallback = new ConstantValueFunction(result);
   }

   /**
    * Lets the fallback compute its result from the condition.
    */
   public final void setFallbackExtractor(@NotNull Function1<? super Condition, ? extends Result> extractor) {
      Intrinsics.checkNotNullParameter(extractor, "extractor");
      this.fallback = extractor;
   }

   /**
    * Copies the current pairs into a new mapper.
    */
   @NotNull
   public final <To> ResultMapper<Condition, To> mapResult(@NotNull final Function1<? super Result, ? extends To> extractor) {
      Intrinsics.checkNotNullParameter(extractor, "extractor");
      ResultMapper<Condition, To> map = new ResultMapper<>();
      // Reads `this.fallback` at each call, so later fallback changes on this mapper also affect
      // the derived one. A null fallback result is passed through without calling the extractor.
      map.fallback = new Function1<Condition, To>() {
         @Nullable
         @Override
         public final To invoke(Condition input) {
            Result value = ResultMapper.this.fallback.invoke(input);
            return value != null ? extractor.invoke(value) : null;
         }
      };

      // The extractor runs once per pair, here, on every result including null. Pairs added to
      // this mapper later do not appear in the copy.
      for (Pair<Function1<Condition, Boolean>, Result> match : this.getMatchers()) {
         Function1<Condition, Boolean> condition = match.getFirst();
         Result result = match.getSecond();
         map.addMatcher(condition).then(extractor.invoke(result));
      }

      return map;
   }

   @Override
   @Nullable
   public Result invoke(Condition input) {
      return this.resultFor(input);
   }

   /**
    * Starts with an empty LinkedList and a fallback that always returns `result`.
    */
   public ResultMapper(Result result) {
      super((List)null, 1, (DefaultConstructorMarker)null);
      this.fallback = new ConstantFunction(result);
   }

   /**
    * Starts with an empty LinkedList and the null-returning fallback.
    */
   public ResultMapper() {
      super((List)null, 1, (DefaultConstructorMarker)null);
   }

   public ResultMapper(@NotNull List<Pair<Function1<Condition, Boolean>, Result>> matchers) {
      super(matchers);
      Intrinsics.checkNotNullParameter(matchers, "matchers");
   }
}
