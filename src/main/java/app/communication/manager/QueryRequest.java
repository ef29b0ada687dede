/*
 * Serializable carrier of one query plus its parameters, optional repository context, optional
 * device security status and last execution time. QueryTask.performQuery writes the timestamp with
 * System.currentTimeMillis just before the operation runs, and the copy constructor lets a new
 * query inherit everything but the query itself from an earlier request.
 */
package app.communication.manager;

import app.communication4.CommunicationErrorInfo;
import app.query.builder.QueryElements;
import app.query.builder.SecurityStatusProvider;
import app.repository.RepositoryKey;

import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.query.serializer.request.DeviceSecurityStatus;

import java.io.Serializable;

/**
 * Wraps some operation specific information {@link QueryElements} like query parameters, data required
 * for query processing, etc.
 *
 */
public class QueryRequest<Query extends QueryElements<?>> implements Serializable, SecurityStatusProvider {

    public Query query;
    public CommunicationErrorInfo parameters;
    public RepositoryKey context;
    /**
     * Stays 0 until set, since only the copying constructor assigns it.
     */
    public long timestamp;
    @Nullable public DeviceSecurityStatus deviceStatus;

    public QueryRequest(Query query, CommunicationErrorInfo parameters) {
        // Context and device status become null, so getContext and getSecurityStatus return null
        // for requests built this way.
        this(query, parameters, null, null);
    }

    @Override
    public @Nullable DeviceSecurityStatus getSecurityStatus() {
        return deviceStatus;
    }

    public QueryRequest(Query query, QueryRequest<?> request) {
        this(query, request.parameters, request.context, request.deviceStatus);
        this.timestamp = request.timestamp;
    }

    public QueryRequest(Query query, CommunicationErrorInfo parameters, @Nullable RepositoryKey context, @Nullable DeviceSecurityStatus securityStatus) {
        this.query = query;
        this.parameters = parameters;
        this.context = context;
        this.deviceStatus = securityStatus;
    }

    public CommunicationErrorInfo getParameters() {
        return parameters;
    }

    public Query getQuery() {
        return query;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public @Nullable RepositoryKey getContext() {
        return context;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
