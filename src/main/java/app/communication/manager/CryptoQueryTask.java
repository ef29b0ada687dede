/*
 * Runs a public server certificate query ahead of, and possibly instead of, the normal QueryTask
 * flow. execute injects its fields, then, when the resolved crypto mode encrypts and the subclass
 * enables encryption, runs the certificate request synchronously and keeps its response in
 * updateState. That response decides whether the original query runs through QueryTask's execute
 * or the certificate response itself goes to the listener.
 */
package app.communication.manager;

import app.communication4.Operation;
import app.di.ComponentRegistry;
import app.query.builder.PostInfoRequest;
import app.query.crypto.PublicServerCertificateInfo;
import app.query.crypto.QueryCryptoManager;
import app.task.TaskResultListener;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import javax.inject.Inject;

/**
 * Checks if crypto is enabled for specific query and, if so, executes the public server certificate
 * query before default flow - {@link QueryTask}
 */
public abstract class CryptoQueryTask extends QueryTask {

    @Inject public QueryCryptoManager cryptoQueryChecker;
    /**
     * Shared between the certificate call and its result listener; cleared at the start of every
     * executeWithCrypto call.
     */
    public UpdateStatusHolder updateState = new UpdateStatusHolder();

    public CryptoQueryTask(QueryRequest<?> query) {
        super(query);
    }

    public abstract boolean isEncryptionEnabled();

    @Override
    public void execute(TaskResultListener<CommunicationResponse> listener) throws Exception {
        ComponentRegistry.inject(this);
        // A true result means the crypto path has taken over the listener, so the default query is
        // skipped here.
        if (executeWithCrypto(queryOperation, cryptoQueryChecker, listener)) return;
        super.execute(listener);
    }

    /**
     * Lets the anonymous listener reach QueryTask's execute, skipping this class's override so the
     * crypto check is not repeated.
     */
    private void invokeSuperExecute(TaskResultListener<CommunicationResponse> listener) throws Exception {
        super.execute(listener);
    }

    public boolean requiresCrypto(QueryCryptoManager cryptoQueryChecker) {
        CryptoQueryMode cryptoSetting = cryptoQueryChecker.resolveDefault(getTask().getQuery());
        // Only ENCRYPT_AND_SIGN and ENCRYPT count; any other mode, or a subclass returning false,
        // keeps the default flow.
        return (cryptoSetting == CryptoQueryMode.ENCRYPT_AND_SIGN || cryptoSetting == CryptoQueryMode.ENCRYPT) && isEncryptionEnabled();
    }

    public boolean executeWithCrypto(QueryOperation queryOperation, QueryCryptoManager cryptoQueryChecker, TaskResultListener<CommunicationResponse> listener) {
        updateState.clear();
        if (requiresCrypto(cryptoQueryChecker)) {
            PostInfoRequest postInfoRequest = new PostInfoRequest(new PublicServerCertificateInfo());
            // Reuses only the task's parameters; context and device status stay null.
            QueryRequest request = new QueryRequest<>(postInfoRequest, getTask().getParameters());
            Operation<QueryRequest<?>, CommunicationResponse> handler = queryOperation.createHandler(request);
            deliverResult(new TaskResultListener<CommunicationResponse>() {
                @Override
                public void onResult(CommunicationResponse data) {
                    updateState.setResponse(data);
                    // Example: update mode other than NEW with maintenance OFF runs the original
                    // query; mode NEW, or maintenance not OFF, returns the certificate response.
                    if (updateState.isUpdateRequired()) {
                        try {
                            invokeSuperExecute(listener);
                        } catch (Exception e) {
                            listener.onError(e);
                        }
                    } else {
                        listener.onResult(data);
                    }
                }

                @Override
                public void onError(Exception e) {
                    listener.onError(e);
                }
            }, handler, request);

            return true;
        } else {
            return false;
        }
    }

    public void deliverResult(TaskResultListener<CommunicationResponse> listener, Operation<QueryRequest<?>, CommunicationResponse> operation, QueryRequest query) {
        CommunicationResponse data = null;
        try {
            data = performQuery(operation, query);
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        // A null response ends the call without notifying the listener.
        if (data != null) {
            // Inside executeWithCrypto updateState was just cleared, so the certificate response
            // passes through unchanged.
            listener.onResult(updateState.applyUpdateStatus(data));
        }
    }

}
