package app.window;

import a.py.m0;
import a.py.o0;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;
import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the relogin action from the failed task's query; the String argument must be non-null but
 * is ignored.
 */
public final class ReloginActionFactory extends o0<ReloginOnRequestErrorAction>
        implements a.oy.p<QueryTaskErrorAction, String, ReloginOnRequestErrorAction> {
    public static final ReloginActionFactory INSTANCE = new ReloginActionFactory();

    public ReloginActionFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ReloginOnRequestErrorAction E0(@NotNull QueryTaskErrorAction queryTaskErrorAction, @NotNull String str) {
        m0.p(queryTaskErrorAction, "queryTaskErrorAction");
        m0.p(str, "<anonymous parameter 1>");
        // queryTask must be non-null, or reading its query throws NullPointerException.
        return new ReloginOnRequestErrorAction(queryTaskErrorAction.queryTask.getQuery(), null, 2, null);
    }
}
