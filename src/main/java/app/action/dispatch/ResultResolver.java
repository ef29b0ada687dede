package app.action.dispatch;

import app.action.Action2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Helper for creating simple Action handlers whose result function synchronously returns the result.
 * The resolver passes the result to onResult upon completion. When parameter makeResultReusable is set as true,
 * an ActionFinished object is also dispatched to the action provider.
 * Result function is called with caller.
 */
public class ResultResolver<CALLER extends Action2<RESULT>, RESULT, HELPER> extends AbstractActionHandler<CALLER, RESULT, HELPER> {
    public final boolean notifyOnResult;

    @NotNull
    public final Function2<CALLER, HELPER, RESULT> resultFunction;

    /**
     * Stores the result function and whether finished events are dispatched. The function and
     * caller must be non-null. The helper passed to the function comes from getActionHelper() and
     * may be null.
     */
    public ResultResolver(
            boolean makeResultReusable,
            @NotNull Function2<? super CALLER, ? super HELPER, ? extends RESULT> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // This is an unchecked cast. The function only takes a CALLER and a HELPER and yields a
        // RESULT, so the wildcards' variance still holds.
        this.resultFunction = (Function2<CALLER, HELPER, RESULT>) (Function2) result;
        this.notifyOnResult = makeResultReusable;
    }

    @Override
    public void execute(@NotNull CALLER caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        var result = resultFunction.invoke(caller, getActionHelper());
        // When enabled, the ActionFinished event is dispatched before onResult runs, so listeners
        // see the result before the owner does.
        if (notifyOnResult) {
            ActionListeners.dispatchFinished(this, result);
        }
        onResult(result);
    }

    /**
     * Mask bit value 1 means makeResultReusable was omitted, and it defaults to false. The marker
     * is ignored.
     */
    public ResultResolver(boolean makeResultReusable, Function2 result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : makeResultReusable, result);
    }

    public ResultResolver(
            boolean makeResultReusable,
            @NotNull Function1<? super CALLER, ? extends RESULT> result) {
        // The one-argument function is wrapped so that it ignores the helper. A null function is
        // wrapped first and only rejected by the check below.
        this(makeResultReusable, new Adapter2(result));
        Intrinsics.checkNotNullParameter(result, "result");
    }

    public ResultResolver(boolean makeResultReusable, Function1 result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : makeResultReusable, result);
    }
}
