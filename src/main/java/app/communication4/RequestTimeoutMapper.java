/*
 * Stateless function shared through INSTANCE and passed to the HTTP pipeline; the value comes from
 * getErrorCode on the request's parameters.
 */
package app.communication4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.communication.manager.QueryRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps the request's timeout parameter to a Long, or null when it is not set.
public final class RequestTimeoutMapper extends Lambda<Long> implements
        Function1<QueryRequest<?>, Long> {

    public static final RequestTimeoutMapper INSTANCE = new RequestTimeoutMapper();

    public RequestTimeoutMapper() {
        super(1);
    }

    @Override
    @Nullable public final Long invoke(@NotNull QueryRequest<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer timeout = it.getParameters().getErrorCode();
        // Widens without changing the number, so an Integer 30 becomes 30L; a missing value stays
        // null instead of defaulting to zero.
        return timeout != null ? Long.valueOf(timeout.longValue()) : null;
    }
}
