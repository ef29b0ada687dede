/*
 * A singleton two-argument function that turns a QueryTaskErrorAction into a
 * ReloginOnRequestErrorAction carrying the failed query task's timestamp. ReloginErrorHandler
 * passes it as the factory for the action it delegates to.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;
import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import org.jetbrains.annotations.NotNull;

public final class ReloginActionFactory extends Lambda<ReloginOnRequestErrorAction>
        implements kotlin.jvm.functions.Function2<QueryTaskErrorAction, String, ReloginOnRequestErrorAction> {
    public static final ReloginActionFactory INSTANCE = new ReloginActionFactory();

    public ReloginActionFactory() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final ReloginOnRequestErrorAction invoke(@NotNull QueryTaskErrorAction queryTaskErrorAction, @NotNull String str) {
        Intrinsics.checkNotNullParameter(queryTaskErrorAction, "queryTaskErrorAction");
        // The string argument is null-checked but otherwise unused.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        // queryTask must be non-null, or reading its timestamp throws NullPointerException.
        return new ReloginOnRequestErrorAction(queryTaskErrorAction.queryTask.getTimestamp(), null, 2, null);
    }
}
