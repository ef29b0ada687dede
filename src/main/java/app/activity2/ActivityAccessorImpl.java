/*
 * Adapts an ActivityHost to ActivityAccessor. Both methods read provider.getContext() on each
 * call, so callers get whatever the host returns at that moment.
 */
package app.activity2;

import app.codec.ActivityHost;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAccessorImpl implements ActivityAccessor {
    @NotNull
    public final ActivityHost provider;

    public ActivityAccessorImpl(@NotNull ActivityHost provider) {
        Intrinsics.checkNotNullParameter(provider, "activityProvider");
        this.provider = provider;
    }

    @Override
    public void withActivity(@NotNull Function1<? super Activity, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The action runs at once, on the calling thread, with the host's current context.
        action.invoke(provider.getContext());
    }

    @Override
    @Nullable
    public Object awaitActivity(@NotNull Continuation<? super Activity> $completion) {
        // Returns the context right away instead of suspending, so the continuation is neither
        // resumed nor stored.
        return provider.getContext();
    }
}
