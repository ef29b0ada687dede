/*
 * Adapts ChainableLauncher result callbacks into consumers of decoded values. On each path the
 * payload is extracted from the returned Intent with IntentResults.getResult before it is handed
 * on; mapActivityResult also keeps the result code by pairing it with that payload. The other
 * entry points differ only in which launcher or flow hook they attach to and whether the caller's
 * callback is a Consumer or a Kotlin Function1.
 */
package app.actions;

import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentFlowBuilder;
import app.binding.Consumer;
import app.result.IntentResults;

import android.content.Intent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityResultsKt {
   @NotNull
   public static final <T, Result> ChainableLauncher<T> mapActivityResult(@NotNull ChainableLauncher<T> launcher, @NotNull Consumer<? super Pair<Integer, ? extends Result>> action) {
      Intrinsics.checkNotNullParameter(launcher, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // The handler receives the raw code and Intent separately; emitActivityResult joins them
      // into one Pair so the caller sees both.
      return launcher.withResultHandler((resultCode, data) -> emitActivityResult(action, resultCode, data));
   }

   public static void dispatchActivityResult(Consumer action, int resultCode, Intent data) {
      emitActivityResult(action, resultCode, data);
   }

   public static void dispatchValue(Function1 function, Object value) {
      callWithValue(function, value);
   }

   @NotNull
   public static final <T, Result> IntentFlowBuilder<T> forwardResultTo(@NotNull ChainableLauncher<T> launcher, @NotNull Consumer<? super Result> action) {
      Intrinsics.checkNotNullParameter(launcher, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // onResultIntent yields an IntentFlowBuilder rather than a Consumer, so callers can keep
      // building on it; the cast below assumes the hook only ever delivers Intent objects.
      return launcher.onResultIntent(new Consumer() {
         @Override
         public final void accept(Object intent) {
            action.accept(IntentResults.getResult((Intent) intent));
         }
      });
   }

   @NotNull
   public static final <T, Result> Consumer<T> forwardResult(@NotNull IntentFlowBuilder<T> flow, @NotNull Consumer<? super Result> action) {
      Intrinsics.checkNotNullParameter(flow, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      return flow.filterIntent(new Consumer() {
         @Override
         public final void accept(Object intent) {
            action.accept(IntentResults.getResult((Intent) intent));
         }
      });
   }

   @NotNull
   public static final <T, Result> Consumer<T> mapResult(@NotNull ChainableLauncher<T> launcher, @NotNull Function1<? super Result, Unit> action) {
      Intrinsics.checkNotNullParameter(launcher, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // Wraps the Kotlin function as a Consumer so chainResult can be reused; the Unit the
      // function returns is discarded.
      return chainResult(launcher, value -> callWithValue(action, value));
   }

   @NotNull
   public static final <T, Result> Consumer<T> chainResult(@NotNull ChainableLauncher<T> launcher, @NotNull Consumer<? super Result> action) {
      Intrinsics.checkNotNullParameter(launcher, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      return launcher.filterIntent(new Consumer() {
         @Override
         public final void accept(Object intent) {
            action.accept(IntentResults.getResult((Intent) intent));
         }
      });
   }

   public static final void callWithValue(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   public static final void emitActivityResult(Consumer action, int resultCode, Intent data) {
      Intrinsics.checkNotNullParameter(action, "$action");
      // Example: a result code of -1 with an Intent whose payload decodes to X reaches the action
      // as Pair(-1, X); the code is boxed because Pair holds objects.
      Integer code = resultCode;
      Object result = IntentResults.getResult(data);
      action.accept(new Pair<>(code, result));
   }
}
