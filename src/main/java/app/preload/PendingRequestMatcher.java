/*
 * Predicate over request and response pairs that matches entries whose request passes
 * isSameRequest against the stored one. SharedOperation passes it to removeFirstMatching to take
 * one cached preload response.
 */
package app.preload;

import app.communication.manager.QueryRequest;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PendingRequestMatcher extends Lambda<Boolean>
        implements Function1<Pair<? extends QueryRequest<?>, ? extends CommunicationResponse>, Boolean> {


    public PendingRequestMatcher(QueryRequest<?> request) {
        super(1);
        this.request = request;
    }

    public final QueryRequest<?> request;


    @Override
    @NotNull
    public final Boolean invoke(@NotNull Pair<? extends QueryRequest<?>, ? extends CommunicationResponse> it) {
        return QueryRequests.isSameRequest(it.getFirst(), request);
    }
}
