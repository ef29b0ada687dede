/*
 * A predicate over finished result actions that is true only when OperationRxKt.isFailedAction
 * holds: the event is a failure (a non-2xx HTTP status or a carried exception) and the action
 * finished with OperationActionResult.FAILURE. OperationRxKt.bindDelegateWithTag registers it as
 * the listener filter.
 */
package app.delegate;

import com.dorrebex.android.actions.impl.ActionFinished;
import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FailedFinishedFilter extends Lambda<Boolean> implements Function1<ActionFinished<OperationResultAction<?>, OperationActionResult>, Boolean> {
    public static final FailedFinishedFilter INSTANCE = new FailedFinishedFilter();

    public FailedFinishedFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished) {
        Intrinsics.checkNotNullParameter(actionFinished, "it");
        // Example: an event with status 500 that finished with REFRESH gives false, because both
        // conditions are required.
        return Boolean.valueOf(OperationRxKt.isFailedAction(actionFinished));
    }
}
