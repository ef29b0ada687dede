/*
 * A singleton function that returns no Bundle for any non-null operation result. bindReloginFilter
 * passes it as the params provider, so every relogin action built through that path carries a null
 * Bundle.
 */
package app.error.communication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullParamsProvider extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NullParamsProvider INSTANCE = new NullParamsProvider();

    public NullParamsProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        return createParams((OperationResult) result);
    }

    @Nullable
    public final Bundle createParams(@NotNull OperationResult<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
