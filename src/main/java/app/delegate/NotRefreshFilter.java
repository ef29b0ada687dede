/*
 * A predicate over finished result actions that is true unless the action finished with
 * OperationActionResult.REFRESH. OperationRxKt.onActionFinished uses it, so its listeners pass
 * every finish except refreshes.
 */
package app.delegate;

import com.dorrebex.android.actions.impl.ActionFinished;
import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NotRefreshFilter extends Lambda<Boolean> implements Function1<ActionFinished<OperationResultAction<?>, OperationActionResult>, Boolean> {
    public static final NotRefreshFilter INSTANCE = new NotRefreshFilter();

    public NotRefreshFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished) {
        Intrinsics.checkNotNullParameter(actionFinished, "it");
        // The comparison goes through Intrinsics.areEqual, so a null result is not equal to
        // REFRESH and passes the filter.
        return Boolean.valueOf(!Intrinsics.areEqual((Object) actionFinished.result, (Object) OperationActionResult.REFRESH.INSTANCE));
    }
}
