/*
 * Turns result-delivery targets into Consumers. The cancel variant finishes a SimpleWindow2 with
 * RESULT_CANCELED and the value packed into an intent; the plain variant forwards each value to
 * ResultSetter.setResult; the void variant discards the value and sets null.
 */
package app.actions;

import android.app.Activity;

import app.binding.Consumer;
import app.result.IntentResults;
import app.result.ResultSetter;
import app.window.SimpleWindow2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResultSetterKt {
   @NotNull
   public static final <RESULT> Consumer<RESULT> cancelResultSetter(@NotNull SimpleWindow2 window) {
      Intrinsics.checkNotNullParameter(window, "<this>");
      return value -> setCancelResultValue(window, value);
   }

   /**
    * These three apply methods are public static forwarders to the matching set helpers below.
    */
   public static void applyCancelResult(SimpleWindow2 window, Object value) {
      setCancelResultValue(window, value);
   }

   public static void applyResult(ResultSetter setter, Object value) {
      setResultValue(setter, value);
   }

   public static void applyVoidResult(ResultSetter setter, Object value) {
      setVoidResult(setter, value);
   }

   public static final void setCancelResultValue(SimpleWindow2 $this_setAsCancelResult, Object value) {
      Intrinsics.checkNotNullParameter($this_setAsCancelResult, "$this_setAsCancelResult");
      // The value still travels in the intent, so a cancelled window can return data.
      $this_setAsCancelResult.finishWithResult(Activity.RESULT_CANCELED, IntentResults.toResultIntent(value));
   }

   @NotNull
   public static final <RESULT> Consumer<RESULT> resultSetter(@NotNull ResultSetter<RESULT> setter) {
      Intrinsics.checkNotNullParameter(setter, "<this>");
      // The consumer holds the setter, and each accepted value is passed straight to setResult.
      return value -> setResultValue(setter, value);
   }

   public static final void setResultValue(ResultSetter $this_setAsResult, Object value) {
      Intrinsics.checkNotNullParameter($this_setAsResult, "$this_setAsResult");
      $this_setAsResult.setResult(value);
   }

   @NotNull
   public static final Consumer<Object> voidResultSetter(@NotNull ResultSetter<Object> setter) {
      Intrinsics.checkNotNullParameter(setter, "<this>");
      return value -> setVoidResult(setter, value);
   }

   public static final void setVoidResult(ResultSetter $this_setVoidResult, Object it) {
      Intrinsics.checkNotNullParameter($this_setVoidResult, "$this_setVoidResult");
      // The incoming value is ignored, so any value, including null, produces a null result.
      $this_setVoidResult.setResult(null);
   }
}
