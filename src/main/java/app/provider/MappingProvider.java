/*
 * Adapts a function from request to a single Interceptor into an InterceptorsProvider.
 * getInterceptors invokes the function on every call and wraps the result in a one-element list,
 * and getCallback falls back to the interface's default callback.
 */
package app.provider;

import okhttp3.Interceptor;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MappingProvider implements InterceptorsProvider {

    public final Function1 function1;

    public MappingProvider(Function1 provider) {
        this.function1 = provider;
    }

    @Override
    @NotNull
    public QueryCallback getCallback(Object request) {
        return InterceptorsProvider.InterceptorsProviderDefaults.defaultCallback(this, request);
    }

    @Override
    @NotNull
    public List getInterceptors(Object request) {
        return CollectionsKt.listOf(new Interceptor[]{(Interceptor) this.function1.invoke(request)});
    }
}
