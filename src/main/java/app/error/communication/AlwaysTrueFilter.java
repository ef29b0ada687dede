/*
 * A singleton one-argument function that accepts every non-null operation result. The relogin
 * binding uses it as the default extra filter, so only the 403 status check then decides whether a
 * relogin action is produced.
 */
package app.error.communication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueFilter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        // The untyped argument is cast before use, so anything that is not an OperationResult
        // fails with a ClassCastException.
        return accept((OperationResult) result);
    }

    @NotNull
    public final Boolean accept(@NotNull OperationResult<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
