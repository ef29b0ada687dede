/*
 * Wraps a real operation with a package cache. Each request is reduced to the query elements it
 * asks for, and offline-cacheable packages are handled through a BankingPackageRepository. A
 * RequestSplitter then decides which elements still go to the real operation. Only when that
 * remainder is non-empty is the real operation called and its returned packages stored; otherwise
 * a local Ok response is built. In both paths the response's package map is then filled by the
 * repository for the full original query, so callers get one response covering cached and fetched
 * packages.
 */
package app.cache;

import kotlin.collections.CollectionsKt;

import app.communication4.BankingPackageRepository;
import app.communication4.Operation;
import app.inject.RequestSplitter;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.model.data.BankingPackage;

import java.io.InterruptedIOException;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CachedOperation<Request> implements Operation<Request, CommunicationResponse> {

    @NotNull
    public final Operation<Request, CommunicationResponse> realOperation;
    @NotNull
    public final PackageCache cacheManager;
    /**
     * Supplies the FlagPair handed to a new RequestSplitter on each execute.
     */
    @NotNull
    public final Function1<Request, FlagPair> updateParams;
    /**
     * Extracts the query elements a request asks for; invoked once per execute.
     */
    @NotNull
    public final Function1<Request, QueryElements<?>> query;
    /**
     * Builds the request actually sent, from the split elements and the original request.
     */
    @NotNull
    public final Function2<QueryElements<?>, Request, Request> request;


    public CachedOperation(@NotNull Operation<? super Request, ? extends CommunicationResponse> realOperation, @NotNull PackageCache cacheManager, @NotNull Function1<? super Request, ? extends FlagPair> updateParams, @NotNull Function1<? super Request, ? extends QueryElements<?>> query, @NotNull Function2<? super QueryElements<?>, ? super Request, ? extends Request> request) {
        // The raw casts fit the wildcard-typed arguments into the exactly typed fields; in this
        // class the functions are only invoked with Request values.
        this.realOperation = (Operation)realOperation;
        this.cacheManager = cacheManager;
        this.updateParams = (Function1)updateParams;
        this.query = (Function1)query;
        this.request = (Function2)request;
    }

    @Override
    @NotNull
    public CommunicationResponse execute(Request request) {
        // A new repository is made on every call, over the shared cache manager.
        BankingPackageRepository repository = new BankingPackageRepository(this.cacheManager);
        QueryElements<?> queryElements = (QueryElements<?>)this.query.invoke(request);
        repository.cacheOfflinePackages(queryElements);
        RequestSplitter splitter = new RequestSplitter(this.cacheManager, this.updateParams.invoke(request));
        QueryElements<?> realRequest = splitter.toRequest(queryElements);
        // The request parameter is replaced, so the real operation receives the rebuilt request,
        // not the caller's.
        request = this.request.invoke(realRequest, request);
        CommunicationResponse response;
        // With no elements left to fetch, the network call is skipped entirely.
        if (!realRequest.getElements().isEmpty()) {
            response = this.realOperation.execute(request);
            // isInterrupted leaves the interrupt flag set; the check sits before storePackages, so
            // a response that arrives after interruption is not cached.
            if ((Thread.currentThread()).isInterrupted()) {
                throw CachedOperation.<RuntimeException>sneakyThrow(new InterruptedIOException("CommunicationResponse interrupted"));
            }

            Collection<BankingPackage> packages = response.getPackageMap().getBankingPackages();
            // Packages are stored against the original queryElements, not the reduced realRequest.
            repository.storePackages(queryElements, CollectionsKt.toList((Iterable)packages));
        } else {
            response = new CommunicationResponse(new Header((eu.pelravex.android.finance.communication.query.serializer.response.HeaderMessage) null, Status.Ok));
        }

        PackageMap packageMap = response.getPackageMap();
        // Runs in both branches and after storing, so the locally built response is filled by the
        // repository too.
        repository.fillPackageMap(queryElements, packageMap);
        return response;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked InterruptedIOException propagates unchanged; the declared return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
