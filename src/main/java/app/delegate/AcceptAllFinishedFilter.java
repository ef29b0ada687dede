/*
 * A predicate that accepts every non-null finished result action.
 * OperationRxKt.onActionFinishedFiltered$default uses it when no filter is given, so listeners
 * registered that way also pass REFRESH results, unlike onActionFinished, which uses
 * NotRefreshFilter.
 */
package app.delegate;

import com.dorrebex.android.actions.impl.ActionFinished;
import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllFinishedFilter extends Lambda implements Function1 {
    public static final AcceptAllFinishedFilter INSTANCE = new AcceptAllFinishedFilter();

    public AcceptAllFinishedFilter() {
        super(1);
    }

    @NotNull
    public final Boolean acceptFinished(@NotNull ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished) {
        // Only a null input fails here, and it fails by exception.
        Intrinsics.checkNotNullParameter(actionFinished, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        return acceptFinished((ActionFinished) value);
    }
}
