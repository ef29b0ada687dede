/*
 * Wraps callbacks so they run through a provider's executor and become no-ops once the provider is
 * destroyed. It also hooks start and stop handlers onto a provider's notifier. The wrapped
 * function and the executor sit in mutable references shared by the returned function and a
 * destroy listener.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class LifecycleAwareUtil {
    @NotNull
    public static final <T> Function1<T, Unit> wrapLifecycleAware(@NotNull final Function1<? super T, Unit> action, @NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(safeLifecycleNotifierProvider, "safeLifecycleNotifierProvider");
        final Ref.ObjectRef<Function1<? super T, Unit>> thisFun = new Ref.ObjectRef<>();
        thisFun.element = action;
        final Ref.ObjectRef<OnLifecycleActions> lifecycleAwareExecutor = new Ref.ObjectRef<>();
        // The executor is read once, at wrap time, so replacing it on the provider later does not
        // affect this wrapper.
        lifecycleAwareExecutor.element = safeLifecycleNotifierProvider.getExecutor();
        // On destroy, both references are cleared, which releases the action and the executor and
        // turns every later call into a silent no-op.
        safeLifecycleNotifierProvider.getDestroyRegistry().addDestroyListener(() -> clearRefs(thisFun, lifecycleAwareExecutor));
        return value -> {
            final OnLifecycleActions onLifecycleActions = lifecycleAwareExecutor.element;
            if (onLifecycleActions != null) {
                final Function1<? super T, Unit> callback = thisFun.element;
                if (callback != null) {
                    // The callback is not run inline: the value is captured in a DeferredInvoke
                    // and the executor decides when it runs.
                    onLifecycleActions.dispatchAction(new DeferredInvoke(callback, value));
                }
            }
            return Unit.INSTANCE;
        };
    }

    public static final void clearRefs(final Ref.ObjectRef thisFun, final Ref.ObjectRef lifecycleAwareExecutor) {
        Intrinsics.checkNotNullParameter(thisFun, "$thisFun");
        Intrinsics.checkNotNullParameter(lifecycleAwareExecutor, "$lifecycleAwareExecutor");
        thisFun.element = null;
        lifecycleAwareExecutor.element = null;
    }

    public static final void doOnStartStop(@NotNull final SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, @NotNull final Function0<Unit> onStarted, @NotNull final Function0<Unit> onStopped) {
        Intrinsics.checkNotNullParameter(safeLifecycleNotifierProvider, "<this>");
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onStopped, "onStopped");
        LifecycleExtensionsKt.observeStartStop(safeLifecycleNotifierProvider.getNotifier(), onStarted, onStopped);
    }
}
