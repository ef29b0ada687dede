/*
 * Base class for queries sent to the bank server. The constructor injects the crypto, certificate,
 * connection and profile helpers and sets defaults. sendRequest builds a QueryRequest from the
 * subclass's getRequestInfo, creates an Operation through connectionFactory and a fresh
 * CommunicationContext, and notifies the listener of the start. It then either runs the operation
 * on the executor for the communication type or reports UNAVAILABLE at once. On that executor,
 * performRequest checks the certificate, executes the request and routes the response to the
 * new-version, complete or cancel path; failures go to the listener through notifyError unless
 * handled is set.
 */
package eu.pelravex.model.io;

import app.cache.FlagPair;
import app.codes2.ErrorReporter;
import app.communication.manager.QueryOperation;
import app.communication.manager.QueryRequest;
import app.communication2.CommunicationContext;
import app.communication2.CommunicationListener;
import app.communication2.CommunicationTask;
import app.communication2.ExecutorRegistry;
import app.communication4.CommunicationErrorInfo;
import app.communication4.Operation;
import app.di.ComponentRegistry;
import app.query.builder.PostInfoRequest;
import app.query.builder.QueryElements;
import app.query.crypto.PublicServerCertificateInfo;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CertificateSource;
import app.session.ProfileManager;
import app.util3.DeviceId;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.communication.result.UpdateStatus;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;
import eu.pelravex.model.data.ePackageCache;

import java.util.HashSet;

import javax.inject.Inject;

@Deprecated
public abstract class eQuery {
    /**
     * Read in the constructor for the communication type, so injection must be finished before
     * then.
     */
    @Inject
    public ProfileManager typeProvider;
    public boolean important;
    public int timeout;
    public CommunicationContext eventHandler;
    public CommunicationListener queryListener;
    public int queryId;
    public String serverAddress;
    public boolean allowCancel;

    public boolean showProgress;
    public CommunicationType communicationType;

     public static void initialize() throws Exception {
        }

    public static void runConnection(eQuery q, Operation connection, QueryRequest request) {
        q.performRequest(connection, request);

    }
        /**
         * Static set shared by all queries. Every access shown locks on the set itself.
         */
        public static HashSet<eQuery> activeQueries = new HashSet<eQuery>();

    /**
     * Reset to false by each sendRequest. While true, failures are not passed to the listener.
     */
    public boolean handled;
    public CommunicationTask activeRequest =  null;
    public UpdateStatus updateStatus;


    @Inject
    public CertificateSource certificateStore;

    @Inject
    public QueryCryptoManager cryptoModeResolver;

    @Inject
    public QueryOperation connectionFactory;


    public enum Type {
        GET, POST
    }

    /**
     * ComponentRegistry.inject must run first, because typeProvider is used just below. The query
     * starts important, cancellable, with progress shown and a timeout of 90000.
     */
    public eQuery(int id) {
        ComponentRegistry.inject(this);
        this.allowCancel = true;
        showProgress = true;
        timeout = 90000;
        communicationType = typeProvider.getCommunicationType();
        important = true;
        queryId = id;
    }

    /**
     * A query made without an id gets -1.
     */
    public eQuery() {
        this(-1);
    }


    /**
     * Needs eventHandler to have been set by sendRequest. A null response means the request was
     * cancelled. A response whose update mode is NEW goes only to notifyNewVersion; any other
     * response is marked COMPLETE with the response's update status and reported as success.
     * activeRequest is cleared on every path.
     */
    public final void performRequest(final Operation<QueryRequest<?>, CommunicationResponse> aConnection, QueryRequest request) {
        try {
            if (!ensureCertificate())
                return;
            CommunicationResponse response = aConnection.execute(request);
            eventHandler.setResponse(response);

            if (response != null) {
                if (response.getUpdateStatus().getMode() == UpdateStatus.UpdateMode.NEW) {
                    notifyNewVersion(response);
                } else {
                    eventHandler.setStatus(new CommunicationStatus(CommunicationStatus.CommunicationStatusType.COMPLETE, response.getUpdateStatus()));
                    notifySuccess(eventHandler);
                }
            } else {//canceled
                eventHandler.setStatus(new CommunicationStatus(CommunicationStatus.CommunicationStatusType.CANCEL));
                notifyCancel();
            }
        } catch (Exception e) {
            // The inner try catches exceptions from the error path itself and sends them to
            // ErrorReporter, so none escape the executor thread.
            try {
                synchronized (activeQueries) {
                    activeQueries.remove(this);
                }
                if (!handled) {
                    eventHandler.setException(e);
                    notifyError(eventHandler);
                }
            } catch (Exception ex) {
                ErrorReporter.showError(ex, 5590);
            }
        } finally {
            activeRequest = null;
        }
    }

    /**
     * The executor is picked by communication type. The runnable calls back into performRequest
     * through runConnection.
     */
    public final void executeAsync(final Operation<QueryRequest<?>, CommunicationResponse> operation, final QueryRequest request) {

        ExecutorRegistry.getExecutor(getCommunicationType()).execute(new Runnable() {

            @Override
            public void run() {
                eQuery.runConnection(eQuery.this, operation, request);
            }
        });
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public void setCommunicationType(CommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    public void setId(int id) {
        queryId = id;
    }

    public void setImportant(boolean b) {
        important = b;
    }

    public void setQueryListener(CommunicationListener listener) {
        this.queryListener = listener;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setShowProgress(boolean showCommLayer) {
        this.showProgress = showCommLayer;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void send() {
        sendRequest(false);
    }

    public void sendWithListener(final CommunicationListener listener) {
        setQueryListener(listener);
        send();
    }

    /**
     * Each call replaces eventHandler with a new context. When isServerCommunication is false, the
     * UNAVAILABLE status and the success callback run right away on the calling thread. Failures
     * while building the request are reported through notifyError with a fresh context. Failures
     * while notifying the start or scheduling go to ErrorReporter.throwError.
     */
    public void sendRequest(final boolean refreshDB) {
        try {
            final CommunicationErrorInfo communicationErrorInfo = createRequestInfo(refreshDB);
            QueryRequest request = new QueryRequest<>(getRequestInfo(), communicationErrorInfo);
            final Operation<QueryRequest<?>, CommunicationResponse> operation = connectionFactory.createHandler(request);

            eventHandler = new CommunicationContext(this);
            try {
                handled = false;
                notifyStart(eventHandler);
                if (isServerCommunication()) {
                    executeAsync(operation, request);
                } else {
                    eventHandler.setStatus(new CommunicationStatus(CommunicationStatus.CommunicationStatusType.UNAVAILABLE));
                    notifySuccess(eventHandler);
                }
            } catch (Throwable e) {
                ErrorReporter.throwError(e, 5591);
            }
        } catch (Exception e) {
            try {
                CommunicationContext eventHandler = new CommunicationContext(this);
                eventHandler.exception = e;
                notifyError(eventHandler);
            } catch (Exception ex) {
                ErrorReporter.showError(ex, 5592);
            }

        }
    }

    /**
     * Builds its own context with CANCEL status instead of reusing eventHandler, so the listener
     * gets no response from this context.
     */
    public void notifyCancel() throws Exception {
        CommunicationContext eventHandler = new CommunicationContext(this);
        eventHandler.status = new CommunicationStatus(CommunicationStatus.CommunicationStatusType.CANCEL);
        if (queryListener != null)
            queryListener.onError(eventHandler);
    }

    public void notifySuccess(CommunicationContext e) throws Exception {
        if (queryListener != null)
            queryListener.onFinish(e);
    }

    public void notifyError(CommunicationContext e) throws Exception {
        if (queryListener != null)
            queryListener.onSuccess(e);
    }

    public final void notifyNewVersion(final CommunicationResponse response) throws Exception {
        if (queryListener != null)
            queryListener.onResponse(response);
    }

    public void notifyStart(CommunicationContext e) throws Exception {
        if (queryListener != null)
            queryListener.onCancel(e);
    }

    public void onFinish(CommunicationStatus aFinishType) {
    }

    public void onPrepare() throws Exception {
    }

    public CommunicationType getCommunicationType() {
        return communicationType;
    }

    /**
     * The timeout is stored in errorCode and the server address in errorMessage. refreshDB selects
     * FlagPair.FIRST_ONLY, otherwise FlagPair.DEFAULT.
     */
    public CommunicationErrorInfo createRequestInfo(boolean refreshDB) {

        CommunicationErrorInfo info = new CommunicationErrorInfo();

        info.errorCode = getTimeout();
        info.errorMessage = getServerAddress();
        info.communicationType = getCommunicationType();
        if (refreshDB)
            info.updateParams = FlagPair.FIRST_ONLY;
        else
            info.updateParams = FlagPair.DEFAULT;

        return info;
    }

    public int getId() {
        return queryId;
    }

    public String getOperationName() {
        return null;
    }

    public CommunicationListener getQueryListener() {
        return queryListener;
    }

    /**
     * Needs eventHandler, so it can only be called after sendRequest.
     */
    public ePackageCache.ePackageMap getPackageCache() {
        return eventHandler.getPackageMap();
    }

    /**
     * Falls back to a new, empty PackageMap before any response arrives or after a cancel.
     */
    public PackageMap getPackageMap() {
        if (eventHandler != null && eventHandler.response != null)
            return eventHandler.response.getPackageMap();
        else {
            return new PackageMap();
        }
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public int getTimeout() {
        return timeout;
    }

    public abstract QueryElements getRequestInfo();

    public abstract Type getType();

    /**
     * Clears updateStatus first. Only for ENCRYPT or ENCRYPT_AND_SIGN modes, with no stored
     * certificate and typeProvider not ready, it requests the public server certificate
     * synchronously on the current thread, with the refresh flag set. It returns false, which
     * stops performRequest, when that response reports a new version or an InvalidCertificate
     * status; the latter is reported to the listener as a COMPLETE success.
     */
    public final boolean ensureCertificate() throws Exception {
        updateStatus = null;

        CryptoQueryMode mode = cryptoModeResolver.resolveDefault(getRequestInfo());
        if (mode == CryptoQueryMode.ENCRYPT_AND_SIGN || mode == CryptoQueryMode.ENCRYPT) {
            if (certificateStore.getCertificate() == null && !typeProvider.isReady()) {
                QueryElements info = new PostInfoRequest(new PublicServerCertificateInfo());
                QueryRequest request = new QueryRequest<>(info, createRequestInfo(true));
                final Operation<QueryRequest<?>, CommunicationResponse> operation = connectionFactory.createHandler(request);
                CommunicationResponse response = operation.execute(request);
                updateStatus = response.getUpdateStatus();
                eventHandler.setResponse(response);

                if (response.getUpdateStatus().getMode() == UpdateStatus.UpdateMode.NEW) {
                    notifyNewVersion(response);
                    return false;
                } else if (response.getResponseHeader().getStatus() == Status.InvalidCertificate) {
                    eventHandler.setStatus(new CommunicationStatus(CommunicationStatus.CommunicationStatusType.COMPLETE));
                    notifySuccess(eventHandler);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Any communication type other than SERVER always passes; SERVER passes only while
     * DeviceId.isAvailable() is true.
     */
    public final boolean isServerCommunication() {
        return getCommunicationType() != CommunicationType.SERVER || DeviceId.isAvailable();
    }

    public boolean isImportant() {
        return important;
    }

    /**
     * True while the query is in activeQueries; it leaves the set when its request fails.
     */
    public boolean isRunning() {
        synchronized (activeQueries) {
            return activeQueries.contains(this);
        }
    }

    /**
     * Follows the same error path as the catch block in performRequest: leave activeQueries, then
     * notify unless handled, with failures sent to ErrorReporter.
     */
    public void notifyException(Exception aeException) {
        try {
            synchronized (activeQueries) {
                activeQueries.remove(this);
            }
            if (!handled) {
                eventHandler.setException(aeException);
                notifyError(eventHandler);
            }
        } catch (Exception ex) {
            ErrorReporter.showError(ex, 5593);
        }
    }
}//eQuery
