/*
 * Adapts a function from request to QueryCallback into an InterceptorsProvider that supplies only
 * a callback. getCallback invokes the function and casts its result, and getInterceptors always
 * returns the shared empty list.
 */
package app.provider;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ResultProvider implements InterceptorsProvider {

    public final Function1 function1;

    public ResultProvider(Function1 provider) {
        this.function1 = provider;
    }

    @Override
    @NotNull
    public QueryCallback getCallback(Object request) {
        return (QueryCallback) this.function1.invoke(request);
    }

    @Override
    @NotNull
    public List getInterceptors(Object request) {
        return EmptyList.INSTANCE;
    }
}
