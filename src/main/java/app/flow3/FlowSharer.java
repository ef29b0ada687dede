/*
 * Lets an object run flows and suspend blocks on the dispatcher from getDispatcher2. The nested
 * defaults give ready bodies for both operations. shareInScope moves upstream work onto that
 * dispatcher with flowOn. runInScope switches to it with withContext, so the caller suspends until
 * the block finishes and then receives its result.
 */
package app.flow3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for objects that run flows and blocks on their dispatcher.
 */
public interface FlowSharer extends DispatcherHolder {
   @NotNull
   <T> Flow<T> shareIn(@NotNull Flow<? extends T> flow);

   @Nullable
   <T> Object runWithScope(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion);

   public static final class FlowSharerDefaultsKt {
      @NotNull
      public static <T> Flow<T> shareInScope(@NotNull FlowSharer $this, @NotNull Flow<? extends T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // flowOn changes only the context of operators upstream of this point; collection still
         // runs in the collector's own context.
         return FlowKt.flowOn($receiver, $this.getDispatcher2());
      }

      @Nullable
      public static <T> Object runInScope(@NotNull FlowSharer $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
         // $completion is the caller's continuation; the returned Object is either the block's T
         // or COROUTINE_SUSPENDED, following Kotlin's suspend-function calling convention.
         return BuildersKt.withContext($this.getDispatcher2(), block, $completion);
      }
   }
}
