/*
 * Combines a result receiver, an action provider source and a result provider for Action2 of T
 * into one host type; its Companion gives the default way to bind launcher results into the host.
 */
package app.actions;

import app.action.Action2;
import app.action.ActionResultProvider;
import app.action.dispatch.ActionProviderSource;
import app.activity.launch.ChainableLauncher;
import app.binding.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ActionResultHost<T> extends ResultReceiverHost<T>, ActionProviderSource, ActionResultProvider<Action2<T>> {
   public static final class Companion {
      @NotNull
      public static <T, P> Consumer<P> bind(@NotNull ActionResultHost<T> host, @NotNull ChainableLauncher<P> launcher, @NotNull Function0<? extends T> ifNull) {
         Intrinsics.checkNotNullParameter(launcher, "$receiver");
         Intrinsics.checkNotNullParameter(ifNull, "ifNull");
         // Delegates entirely to the ResultReceiverHost companion, so binding behaves the same for
         // both host types, with the ifNull supplier passed through unchanged.
         return ResultReceiverHost.Companion.bindResult(host, launcher, ifNull);
      }
   }
}
