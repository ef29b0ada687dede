/*
 * Runs a suspend block on the dispatcher from DispatcherOwner.getDispatcher. The default runScoped
 * switches context with withContext, so the caller suspends until the block completes and then
 * receives its result. Cancelling the caller cancels the block.
 */
package app.flow3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends DispatcherOwner to support running a block with a CoroutineScope on its dispatcher.
 */
public interface ScopedRunner extends DispatcherOwner {
   @Nullable
   <T> Object runScoped(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion);

   public static final class ScopedRunnerDefaultsKt {
      @Nullable
      public static <T> Object runScoped(@NotNull ScopedRunner $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
         // Uses getDispatcher, not the getDispatcher2 that FlowSharer uses, so an object
         // implementing both interfaces may run these blocks on different dispatchers.
         return BuildersKt.withContext($this.getDispatcher(), block, $completion);
      }
   }
}
