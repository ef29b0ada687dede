/*
 * Produces the function that turns each QueryRequest into a QueryImpl. The returned local class
 * captures the platformInfo and errorLog passed in here, so every QueryImpl it builds shares them.
 * The query and the request itself come fresh from each call.
 */
package app.communication4;

import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.QueryImpl;

import org.jetbrains.annotations.NotNull;

import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryCreatorFactory {
    @NotNull public static Function1<QueryRequest<?>, QueryImpl> createQueryCreator(
            @NotNull final PlatformInfo platformInfo,
            @NotNull final ErrorLog errorLog
    ) {
        Intrinsics.checkNotNullParameter(platformInfo, "platformInfo");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        // Declared locally so it can capture the two final parameters; super(1) gives the Kotlin
        // lambda base its arity of one.
        final class QueryCreator extends Lambda<QueryImpl> implements Function1<QueryRequest<?>, QueryImpl> {
            public QueryCreator() {
                super(1);
            }

            @Override
            @NotNull
            public final QueryImpl invoke(@NotNull QueryRequest<?> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new QueryImpl(
                        platformInfo,
                        errorLog,
                        it.getQuery(),
                        it
                );
            }
        }
        return new QueryCreator();
    }
}
