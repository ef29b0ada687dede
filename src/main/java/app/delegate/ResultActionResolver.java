package app.delegate;

import app.action.dispatch.BaseActionResolver;

import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Default resolver of OperationResultAction. It runs only when no window registered a result
 * action for the operation, so the result is finished with DO_NOTHING and the operation goes on
 * unchanged.
 */
public final class ResultActionResolver extends BaseActionResolver<OperationResultAction<?>, OperationActionResult, Object> {

    @Override
    public void execute(@NotNull OperationResultAction<?> caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        finish(OperationActionResult.DO_NOTHING.INSTANCE);
    }
}
