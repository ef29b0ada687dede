package app.crypto9;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import app.quavalix.RequestExtensionsKt;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class MethodPathFilter extends o0<Boolean> implements l<Request, Boolean> {
    public final String method;

    /**
     * Held to reuse matchesPath, keeping path matching identical to the path rules.
     */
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
    public final Boolean C(@NotNull Request request) {
        m0.p(request, "request");
        // The method test runs first, so the path is matched only for requests with the given
        // method.
        return RequestExtensionsKt.hasMethod(request, this.method) && this.resolver.matchesPath(request, this.pathSuffix);
    }
}
