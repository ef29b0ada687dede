/*
 * Fires cache-warming queries through the shared Communicator and discards their results. Each
 * preload call derives a RepositoryKey from the query's hash, builds a QueryRequest whose
 * connection parameters start at FlagPair.NONE and may be adjusted by a callback, then executes it
 * with a callback that ignores success and failure. Package and post queries are wrapped into
 * QueryElements first and take the same path. The Communicator is created lazily on first use,
 * while release resets update status on the injected CachingQueryProvider.
 */
package app.preload;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.communication.manager.Communicator;
import app.communication.manager.QueryRequest;
import app.cache.FlagPair;
import app.query.builder.PackageInfoRequest;
import app.query.builder.PostInfoRequest;
import app.query.builder.QueryElements;
import app.repository.RepositoryKey;
import app.task.TaskCallback;
import app.communication4.CommunicationErrorInfo;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Communication facade used to preload the cache.
 */
@Singleton
public final class PreLoader {

  @NotNull public final CachingQueryProvider preLoadOperationProvider;
  /**
   * Created on the first getValue by CommunicatorInitializer; Kotlin's default lazy is
   * synchronized, so concurrent first calls still initialize only once.
   */
  @NotNull public final Lazy<Communicator> communicatorManager;

  @NotNull
  public static final String REPOSITORY_TAG =
      "eu.pelravex.android.finance.communication.preload.PreLoader.repositoryTag";

  @NotNull public static final Companion Companion = new Companion();

  @Inject
  public PreLoader(@NotNull final CachingQueryProvider preLoadOperationProvider) {
    this.preLoadOperationProvider = preLoadOperationProvider;
    this.communicatorManager = LazyKt.lazy(CommunicatorInitializer.INSTANCE);
  }

  public final void release() {
    // Touches only the caching provider; the lazily created Communicator is neither created nor
    // released here.
    this.preLoadOperationProvider.clearUpdateStatus();
  }

  /**
   * Creates a {@link QueryRequest} with given query to execute, repository key
   * and connection parameters.
   */
  @NotNull
  public final QueryRequest<QueryElements<?>> createRequest(@NotNull QueryElements<?> query,
      @NotNull RepositoryKey repositoryKey, @NotNull Function1<? super CommunicationErrorInfo, Unit> connectionParams) {
    CommunicationErrorInfo errorInfo = new CommunicationErrorInfo();
    // This default is set before the callback runs so that a callback may override it; the no-op
    // callbacks leave it as NONE.
    errorInfo.updateParams = FlagPair.NONE;
    connectionParams.invoke(errorInfo);
    return new QueryRequest<>(query, errorInfo, repositoryKey, null);
  }

  public final RepositoryKey createRepositoryKey(QueryElements<?> query) {
    // The key text is the tag, a colon and the query hash, e.g. hash 42 gives
    // "...repositoryTag:42"; queries with equal hash codes map to the same key.
    return new RepositoryKey(Object.class, Object.class, REPOSITORY_TAG + ":" + query.hashCode());
  }

  /**
   * Returns the lazily initialized {@link Communicator}.
   */
  public final Communicator getCommunicatorManager() {
    return communicatorManager.getValue();
  }

  @JvmOverloads
  public final void preload(@NotNull QueryElements<?> query) {
    preloadWith(query, EmptyConnectionParams.INSTANCE);
  }

  @JvmOverloads
  public final void preloadWith(@NotNull QueryElements<?> query, @NotNull Function1<? super CommunicationErrorInfo, Unit> connectionParams) {
    RepositoryKey repositoryKey = createRepositoryKey(query);
    QueryRequest<QueryElements<?>> request = createRequest(query, repositoryKey, connectionParams);

    // The same key goes into both the request and the execute call; PreLoadCallback ignores
    // outcomes, so a failed preload leaves no trace here.
    getCommunicatorManager().executeQuery(request, PreLoadCallback.INSTANCE, repositoryKey);
  }

  @JvmOverloads
  public final void preloadPackage(@NotNull PackageInfo<?> query) {
    preloadPackageWith(query, EmptyPackageConnectionParams.INSTANCE);
  }

  @JvmOverloads
  public final void preloadPackageWith(@NotNull PackageInfo<?> query, @NotNull Function1<? super CommunicationErrorInfo, Unit> connectionParams) {
    // Packages become a PackageInfoRequest so they share the key and request logic in preloadWith.
    preloadWith(new PackageInfoRequest(query), connectionParams);
  }

  @JvmOverloads
  public final void preloadPost(@NotNull PostInfo query) {
    preloadPostWith(query, EmptyPostConnectionParams.INSTANCE);
  }

  @JvmOverloads
  public final void preloadPostWith(@NotNull PostInfo query, @NotNull Function1<? super CommunicationErrorInfo, Unit> connectionParams) {
    preloadWith(new PostInfoRequest(query), connectionParams);
  }

  public static final class Companion {

    private Companion() {}
  }

  public static final class PreLoadException extends Exception {}

  public static final class PreLoadCallback implements TaskCallback<QueryRequest<QueryElements<?>>, CommunicationResponse> {

    @NotNull public static final PreLoadCallback INSTANCE = new PreLoadCallback();

    private PreLoadCallback() {}

    @Override
    public void onSuccess(@Nullable QueryRequest<QueryElements<?>> request, @Nullable CommunicationResponse response) {}

    @Override
    public void onFailure(@Nullable QueryRequest<QueryElements<?>> query, @Nullable Exception e) {}
  }
}
