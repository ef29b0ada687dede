/*
 * Declares a suspending submitList for item adapters that takes the new list, a coroutine
 * dispatcher and a completion callback. It also holds the default-argument helper that supplies a
 * callback that does nothing.
 */
package app.adapter2;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListSubmitter<E> extends ItemAdapter<E> {
    @Nullable
    Object submitList(@NotNull List<? extends E> list, @NotNull kotlinx.coroutines.CoroutineDispatcher appConfig, @NotNull kotlin.jvm.functions.Function0<Unit> callback, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Shared callback that does nothing and returns Unit.
     */
    public static final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        public NoOpCallback() {
            super(0);
        }

        public final void noop() {
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    public final class SubmitDefaults {
        public static Object submitList$default(ListSubmitter listSubmitter, List list, kotlinx.coroutines.CoroutineDispatcher appConfig, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation, int i, Object obj) {
            // A non-null last argument is rejected, so this helper cannot serve super calls.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Bit 4 of the mask means no callback was given, and NoOpCallback is used in its
            // place.
            if ((i & 4) != 0) {
                callback = NoOpCallback.INSTANCE;
            }
            return listSubmitter.submitList(list, appConfig, callback, continuation);
        }
    }
}
