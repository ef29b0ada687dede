package app.activity2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The activity context/accessor
 */
public interface ActivityAccessor {
    /**
     * Invoke with activity reference
     */
    public abstract void withActivity(@NotNull Function1<? super Activity, Unit> action);

    /**
     * Async function to return the current activity in this environment
     */
    @Nullable
    public abstract Object awaitActivity(@NotNull Continuation<? super Activity> continuation);
}
