/*
 * Immutable holder describing a service method: an endpoint pattern as a Regex, an HTTP method
 * string, a parameter index and a body Type. The constructor only rejects null references. The
 * method string is not checked against known verbs, and paramIndex accepts any int, including
 * negative values.
 */
package app.network.call;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class ServiceMethodInfo {

    @NotNull
    public final Type bodyType;

    @NotNull
    public final kotlin.text.Regex endpoint;

    @NotNull
    public final String httpMethod;

    public final int paramIndex;

    public ServiceMethodInfo(@NotNull kotlin.text.Regex endpoint, @NotNull String httpMethod, int paramIndex, @NotNull Type bodyType) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(httpMethod, "method");
        Intrinsics.checkNotNullParameter(bodyType, "bodyType");
        this.endpoint = endpoint;
        this.httpMethod = httpMethod;
        this.paramIndex = paramIndex;
        this.bodyType = bodyType;
    }

    @NotNull
    public final Type getBodyType() {
        return this.bodyType;
    }

    @NotNull
    public final kotlin.text.Regex getEndpoint() {
        return this.endpoint;
    }

    @NotNull
    public final String getHttpMethod() {
        return this.httpMethod;
    }

    public final int getParamIndex() {
        return this.paramIndex;
    }
}
