package app.actions;

import app.action.ResultCallback;
import app.activity.launch.ChainableLauncher;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Receives results of type T and binds launchers so that their results flow into onResult.
 */
public interface ResultReceiverHost<T> extends ResultCallback<T> {
   @NotNull
   <P> Consumer<P> bindResult(@NotNull ChainableLauncher<P> launcher, @NotNull Function0<? extends T> ifNull);

   @Override
   void onResult(T result);

   public static final class Companion {
      @NotNull
      public static <T, P> Consumer<P> bindResult(@NotNull ResultReceiverHost<T> host, @NotNull ChainableLauncher<P> launcher, @NotNull Function0<? extends T> ifNull) {
         Intrinsics.checkNotNullParameter(launcher, "$receiver");
         Intrinsics.checkNotNullParameter(ifNull, "ifNull");
         // The host's result flow is wrapped by ifNullSupply together with ifNull, a supplier of T.
         // The launcher's intent results are then chained into it.
         return ActivityResultsKt.chainResult(launcher, ConsumerKt.ifNullSupply(ResultHelpers.asResultFlow(host), ifNull));
      }
   }
}
