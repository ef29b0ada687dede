/*
 * Function that ApiClient adds first to its interceptor chain; it returns a new
 * PackageUpdateInterceptor for each request and only checks the request for null. One shared
 * INSTANCE suffices because the class holds no state.
 */
package app.communication4;

import org.jetbrains.annotations.NotNull;

import app.communication.manager.QueryRequest;
import app.provider.QueryCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultInterceptorFactory extends Lambda<QueryCallback> implements
        Function1<QueryRequest<?>, QueryCallback> {

    public static final DefaultInterceptorFactory INSTANCE = new DefaultInterceptorFactory();

    public DefaultInterceptorFactory() {
        super(1);
    }

    @Override
    @NotNull public final QueryCallback invoke(@NotNull QueryRequest<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new PackageUpdateInterceptor();
    }
}
