/*
 * Delivers results received as an android.os.ResultReceiver through a LifecycleAwareAction, built
 * from the given executor and destroy registry, instead of handing them straight to the consumer.
 * Each result is wrapped as a Pair of result code and nullable Bundle. When resetBeforeResult is
 * set, the action is unregistered first and then given the pair.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.binding.Consumer;
import app.lifecycle3.LifecycleAwareAction;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle4.DestroyRegistry;
import app.view.bind.MainThread;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeAndroidOsResultReceiver extends ResultReceiver {

    @NotNull
    public final LifecycleAwareAction<Pair<Integer, Bundle>> resultDispatcher;
    /**
     * This is fixed at construction and applies to every result this receiver gets.
     */
    public final boolean resetBeforeResult;

    public SafeAndroidOsResultReceiver(
            @NotNull Handler handler,
            @NotNull OnLifecycleActions lifecycleAwareExecutor,
            @NotNull DestroyRegistry destroyNotifier,
            boolean resetBeforeResult,
            @NotNull Consumer<Pair<Integer, Bundle>> onResult
    ) {
        // Java requires super to run first, so the null checks below come after the handler has
        // already been passed up.
        super(handler);
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(lifecycleAwareExecutor, "lifecycleAwareExecutor");
        Intrinsics.checkNotNullParameter(destroyNotifier, "destroyNotifier");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.resetBeforeResult = resetBeforeResult;
        resultDispatcher = new LifecycleAwareAction<>(
                onResult, lifecycleAwareExecutor, destroyNotifier
        );
    }

    // Kotlin default-argument constructor: bit 0 of mask selects the main-thread handler.
    public SafeAndroidOsResultReceiver(
            Handler handler,
            OnLifecycleActions lifecycleAwareExecutor,
            DestroyRegistry destroyNotifier,
            boolean resetBeforeResult,
            Consumer<Pair<Integer, Bundle>> onResult,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Example: mask 1 ignores handler and uses MainThread.mainHandler; mask 0 keeps the given
        // handler.
        this((mask & 1) != 0 ? MainThread.mainHandler : handler, lifecycleAwareExecutor, destroyNotifier,
                resetBeforeResult, onResult);
    }

    @Override
    public void onReceiveResult(int resultCode, @Nullable Bundle resultData) {
        // The base method is called first but adds nothing to delivery; the result goes out
        // through resultDispatcher below.
        super.onReceiveResult(resultCode, resultData);
        if (resetBeforeResult) {
            resultDispatcher.unregister();
        }
        resultDispatcher.accept(new Pair<>(resultCode, resultData));
    }
}
