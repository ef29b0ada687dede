/*
 * Predicate that matches a running QueryRequest against a fixed one with isSameRequest.
 * hasRunningRequest uses it to refuse preloads for requests that are already executing directly.
 */
package app.preload;

import app.communication.manager.QueryRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RunningRequestMatcher extends Lambda<Boolean> implements Function1<QueryRequest<?>, Boolean> {

    public RunningRequestMatcher(QueryRequest<?> request) {
        super(1);
        this.request = request;
    }

    public final QueryRequest<?> request;


    @Override
    @NotNull
    public final Boolean invoke(@NotNull QueryRequest<?> it) {
        return QueryRequests.isSameRequest(it, request);
    }
}
