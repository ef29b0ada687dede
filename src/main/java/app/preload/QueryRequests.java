/*
 * Static helpers that CachingQueryProvider uses to decide whether two queries count as the same,
 * whether a query is a preload, and whether an update status asks for an update.
 */
package app.preload;

import kotlin.text.StringsKt;
import app.communication.manager.QueryRequest;
import app.repository.RepositoryKey;

import eu.pelravex.android.finance.communication.result.UpdateStatus;

import java.util.Objects;

public final class QueryRequests {


    public final static boolean isSameRequest(QueryRequest<?> first, QueryRequest<?> second) {
        // Query and params class are compared with equals and the result class by identity.
        // Security status is compared only by presence, so two requests with different non-null
        // statuses still match.
        return Objects.equals(first.getQuery(), second.getQuery()) &&
                Objects.equals(first.getContext().getParamsClass(), second.getContext().getParamsClass()) &&
                first.getContext().getResultClass() == second.getContext().getResultClass() &&
                (first.getSecurityStatus() != null && second.getSecurityStatus() != null || first.getSecurityStatus() == null && second.getSecurityStatus() == null);
    }

    public final static boolean hasPreLoadTag(QueryRequest<?> request) {
        RepositoryKey context = request.getContext();
        if (context != null) {
            String tag = context.getTag();
            if (tag != null) {
                // A request counts as a preload when its context tag starts with this prefix,
                // compared case-sensitively. A null context or a null tag means it is not a
                // preload.
                return StringsKt.startsWith(tag, "eu.pelravex.android.finance.communication.preload.PreLoader.repositoryTag", false);
            }
        }

        return false;
    }

    public final static boolean isUpdateNeeded(UpdateStatus.UpdateMode mode) {
        // Every non-null mode except ACTUAL counts as requesting an update.
        return null != mode && !(mode == UpdateStatus.UpdateMode.ACTUAL);
    }


}
