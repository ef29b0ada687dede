/*
 * A singleton two-argument function that ignores its QueryTaskErrorAction and returns the Boolean
 * it receives; ReloginErrorHandler uses it as its filter.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import org.jetbrains.annotations.NotNull;

public final class ReloginFlagFilter extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReloginFlagFilter INSTANCE = new ReloginFlagFilter();

    public ReloginFlagFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        QueryTaskErrorAction action = (QueryTaskErrorAction) o;
        Boolean flag = (Boolean) o1;
        // The cast and booleanValue throw NullPointerException for a null flag, before the action
        // is null-checked.
        flag.booleanValue();
        Intrinsics.checkNotNullParameter(action, "<anonymous parameter 0>");
        return flag;
    }

    @NotNull
    public final Boolean filter(@NotNull QueryTaskErrorAction queryTaskErrorAction, boolean flag) {
        Intrinsics.checkNotNullParameter(queryTaskErrorAction, "<anonymous parameter 0>");
        return flag;
    }
}
