package app.error.communication;

import a.py.m0;
import a.py.o0;

import com.dorrebex.android.restcommunication.results.OperationResult;

import org.jetbrains.annotations.NotNull;

/**
 * The default relogin filter. Because it accepts every result, ReloginFilter's 403 check is the
 * only condition left.
 */
public final class AlwaysTrueFilter extends o0 implements a.oy.l {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        return accept((OperationResult) obj);
    }

    @NotNull
    public final Boolean accept(@NotNull OperationResult<?> it) {
        m0.p(it, "it");
        return true;
    }
}
