package app.provider;

import a.oy.l;
import a.qx.w0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts one function into a provider. getCallback casts the function's result for the request to
 * QueryCallback.
 */
public final class ResultProvider implements InterceptorsProvider {

    public final l function1;

    public ResultProvider(l function1) {
        this.function1 = function1;
    }

    @Override
    @NotNull
    public QueryCallback getCallback(Object request) {
        return (QueryCallback) this.function1.C(request);
    }

    @Override
    @NotNull
    public List getInterceptors(Object request) {
        return w0.a_5;
    }
}
