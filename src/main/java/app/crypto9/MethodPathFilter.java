/*
 * Tests whether a request uses a given HTTP method and has a path matching a suffix.
 * RequestModeResolver.pathFilter builds it for the GET and POST rules it adds.
 */
package app.crypto9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quavalix.RequestExtensionsKt;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class MethodPathFilter extends Lambda<Boolean> implements Function1<Request, Boolean> {
    public final String method;

    public final RequestModeResolver resolver;

    public final String pathSuffix;

    public MethodPathFilter(String method, RequestModeResolver resolver, String pathSuffix) {
        super(1);
        this.method = method;
        this.resolver = resolver;
        this.pathSuffix = pathSuffix;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // && short-circuits, so the path is matched only when the method agrees. The path test
        // goes through the resolver's matchesPath, which delegates to
        // RequestExtensionsKt.matchesPathSuffixRegex.
        return RequestExtensionsKt.hasMethod(request, this.method) && this.resolver.matchesPath(request, this.pathSuffix);
    }
}
