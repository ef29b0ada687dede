/*
 * A predicate over finished result actions that returns true for any non-null ActionFinished.
 * OperationRxKt.onFailure passes it as the additional filter to onFinishedFiltered, so only the
 * failed-action check there decides which finishes reach the callback.
 */
package app.delegate;

import com.dorrebex.android.actions.impl.ActionFinished;
import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllFinished extends Lambda implements Function1 {
    public static final AcceptAllFinished INSTANCE = new AcceptAllFinished();

    public AcceptAllFinished() {
        super(1);
    }

    @NotNull
    public final Boolean accept(@NotNull ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished) {
        Intrinsics.checkNotNullParameter(actionFinished, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        // The raw cast means an argument that is not an ActionFinished fails with
        // ClassCastException.
        return accept((ActionFinished) value);
    }
}
