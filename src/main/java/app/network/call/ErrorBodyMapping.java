package app.network.call;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

/**
 * Says that an error response with this status code, for this HTTP method on an endpoint matching
 * the pattern, carries a body of the given type.
 */
public final class ErrorBodyMapping {

    @NotNull
    public final Regex endpointPattern;

    @NotNull
    public final String method;

    public final int statusCode;

    @NotNull
    public final Type type;

    public ErrorBodyMapping(@NotNull Regex endpointPattern, @NotNull String method, int statusCode, @NotNull Type type) {
        Intrinsics.checkNotNullParameter(endpointPattern, "endpointPattern");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "type");
        this.endpointPattern = endpointPattern;
        this.method = method;
        this.statusCode = statusCode;
        this.type = type;
    }
}
