package app.window;

import a.py.m0;
import a.py.o0;

import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the Boolean argument unchanged; the action is only required to be non-null.
 */
public final class ReloginFlagFilter extends o0 implements a.oy.p {
    public static final ReloginFlagFilter INSTANCE = new ReloginFlagFilter();

    public ReloginFlagFilter() {
        super(2);
    }

    @Override
    public Object E0(Object o, Object o1) {
        QueryTaskErrorAction action = (QueryTaskErrorAction) o;
        Boolean flag = (Boolean) o1;
        // Unboxing throws NullPointerException on a null flag, before the action is checked.
        flag.booleanValue();
        m0.p(action, "<anonymous parameter 0>");
        return flag;
    }

    @NotNull
    public final Boolean filter(@NotNull QueryTaskErrorAction queryTaskErrorAction, boolean z) {
        m0.p(queryTaskErrorAction, "<anonymous parameter 0>");
        return z;
    }
}
