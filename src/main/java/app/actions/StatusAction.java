/*
 * Result flow over ResponseWrapper types, built from a consumer and a mode function; the mode
 * function used here ignores the response.
 */
package app.actions;

import app.binding.Consumer;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public class StatusAction<STATUS extends ResponseWrapper> extends ResultFlow<STATUS, ProcessMode> {
   public StatusAction(@NotNull Consumer<? super STATUS> action) {
      super(checkAction(action), (Function1)DefaultModeFunction.INSTANCE);
   }

   @NotNull
   private static final <T> T checkAction(@NotNull T action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return action;
   }

   /**
    * Mode function shared by every StatusAction. For any non-null response it returns a new
    * ProcessMode(false), so the response content never changes the mode.
    */
   public static final class DefaultModeFunction extends Lambda implements Function1 {
      public static final DefaultModeFunction INSTANCE = new DefaultModeFunction();

      public DefaultModeFunction() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         // Untyped entry point: casts the input to ResponseWrapper, and the typed invoke then
         // rejects null.
         return this.invoke((ResponseWrapper)o);
      }

      @NotNull
      public final ProcessMode invoke(@NotNull ResponseWrapper it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProcessMode(false);
      }
   }
}
