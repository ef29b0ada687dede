/*
 * Forwards each result received as an android.os.ResultReceiver to a consumer held only through a
 * WeakReference, packed as a Pair of result code and nullable Bundle. Once the consumer has been
 * garbage collected, results are dropped silently. Callers must keep their own strong reference to
 * the consumer for as long as they want results.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.binding.Consumer;
import app.view.bind.MainThread;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeakRefAndroidOsResultReceiver extends ResultReceiver {

    @NotNull
    public final WeakReference<Consumer<? super Pair<Integer, Bundle>>> weakOnResult;

    public WeakRefAndroidOsResultReceiver(
            @NotNull Handler handler,
            @NotNull Consumer<? super Pair<Integer, Bundle>> onResult
    ) {
        super(handler);
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        weakOnResult = new WeakReference<>(onResult);
    }

    // Kotlin default-argument constructor: bit 0 of mask selects the main-thread handler.
    public WeakRefAndroidOsResultReceiver(
            Handler handler,
            Consumer<? super Pair<Integer, Bundle>> onResult,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Example: mask 1 ignores handler and uses MainThread.mainHandler; mask 0 keeps the given
        // handler.
        this((mask & 1) != 0 ? MainThread.mainHandler : handler, onResult);
    }

    @Override
    public void onReceiveResult(int resultCode, @Nullable Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // The referent is read once into a local, so it cannot be cleared between the null check
        // and the call.
        Consumer<? super Pair<Integer, Bundle>> consumer = weakOnResult.get();
        if (consumer != null) {
            consumer.accept(new Pair<>(resultCode, resultData));
        }
    }
}
