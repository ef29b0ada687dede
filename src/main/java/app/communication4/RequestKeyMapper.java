/*
 * Function passed to the pipeline as its request key mapper; it returns the value of
 * getErrorMessage from the request's parameters, which may be null.
 */
package app.communication4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.communication.manager.QueryRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestKeyMapper extends Lambda<String> implements
        Function1<QueryRequest<?>, String> {

    public static final RequestKeyMapper INSTANCE = new RequestKeyMapper();

    public RequestKeyMapper() {
        super(1);
    }

    @Override
    @Nullable public final String invoke(@NotNull QueryRequest<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No default is substituted, so a null value passes straight through.
        return it.getParameters().getErrorMessage();
    }
}
