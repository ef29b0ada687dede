package app.provider;

import a.j00.n;
import a.oy.l;
import a.qx.j0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts one function into a provider. getInterceptors applies the function to the request, and
 * getCallback uses the interface default.
 */
public final class MappingProvider implements InterceptorsProvider {

    public final l function1;

    public MappingProvider(l function1) {
        this.function1 = function1;
    }

    @Override
    @NotNull
    public QueryCallback getCallback(Object request) {
        return InterceptorsProvider.InterceptorsProviderDefaults.defaultCallback(this, request);
    }

    @Override
    @NotNull
    public List getInterceptors(Object request) {
        return j0.t(new n[]{(n) this.function1.C(request)});
    }
}
