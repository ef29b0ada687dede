package app.error.communication;

import a.py.m0;
import a.py.o0;

import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

/**
 * A shared instance with no state, passed by bindReloginWithParams when registering the relogin
 * action.
 */
public final class OperationActionSelector extends o0 implements a.oy.p {
    public static final OperationActionSelector INSTANCE = new OperationActionSelector();

    public OperationActionSelector() {
        super(2);
    }

    @Override
    public Object E0(Object obj, Object obj2) {
        return selectAction((OperationResult) obj, ((Boolean) obj2).booleanValue());
    }

    @NotNull
    public final OperationActionResult selectAction(@NotNull OperationResult<?> operationResult, boolean z) {
        m0.p(operationResult, "<anonymous parameter 0>");
        return z ? OperationActionResult.REFRESH.INSTANCE : OperationActionResult.FAILURE.INSTANCE;
    }
}
