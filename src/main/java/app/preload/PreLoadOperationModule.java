/*
 * Builds the raw network client for preloading: provideOperation passes its nine injected
 * dependencies unchanged into a new ApiClient and exposes it under the
 * @PreLoadWrappedHttpOperation qualifier, which PreLoadModule consumes to build the caching layer.
 */
package app.preload;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function1;
import app.communication4.ApiClient;
import app.communication4.HeaderProvider;
import app.communication4.StringHolder;
import app.communication4.ValueSource;
import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.communication4.CommunicationRequestProvider;
import app.provider.InterceptorsProvider;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.communication.preload.PreLoadWrappedHttpOperation;
import eu.pelravex.android.finance.communication.query.serializer.request.QueryImpl;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import java.util.Set;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.core.Persister;

@Module
public final class PreLoadOperationModule {

  @Provides
  @Singleton
  @PreLoadWrappedHttpOperation
  @NotNull
  public final CommunicationRequestProvider provideOperation(@NotNull ValueSource serverAddress,
      @NotNull Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
      @NotNull OkHttpClient client,
      @NotNull StringHolder userAgent,
      @NotNull ErrorLog errorLog,
      @NotNull Persister serializer,
      @NotNull HeaderProvider additionalHeaders,
      @NotNull EncryptionLevel encryptionLevel,
      @NotNull Function1<QueryRequest<?>, QueryImpl> queryCreator) {
    // Each call builds a fresh ApiClient; reuse comes only from the @Singleton scope applied by
    // the component, so the dependencies captured at first creation stay in effect for that
    // component.
    return new ApiClient(serverAddress, interceptorsProvider, client, userAgent, errorLog,
        serializer, additionalHeaders, encryptionLevel, queryCreator);
  }
}
