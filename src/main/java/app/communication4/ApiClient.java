/*
 * Builds one HTTP request pipeline and hands it out as the handler for every QueryRequest. The
 * injected constructor turns PlatformInfo and ErrorLog into a query-creating function, then
 * delegates to the second constructor. That constructor assembles an HttpQueryExecutor from the
 * serializer, an interceptor chain, the OkHttp client, the server address, the user agent, the
 * extra headers and the encryption level, plus three shared mapping functions. The pipeline is
 * built once per ApiClient, and createHandler returns that same object for any request.
 */
package app.communication4;

import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.QueryImpl;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.core.Persister;

import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.provider.CompositeProvider;
import app.provider.HttpQueryExecutor;
import app.provider.InterceptorsProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient implements CommunicationRequestProvider {
    /**
     * Created once in the constructor and shared by all requests; createHandler never builds a new
     * one.
     */
    @NotNull public final HttpQueryExecutor<QueryRequest<?>> requestPipeline;

    @Inject
    public ApiClient(@NotNull ValueSource serverAddress,
                     @NotNull Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
                     @NotNull okhttp3.OkHttpClient client,
                     @NotNull StringHolder userAgent,
                     @NotNull PlatformInfo platformInfo,
                     @NotNull ErrorLog errorLog,
                     @NotNull Persister serializer,
                     @NotNull HeaderProvider additionalHeaders,
                     @NotNull EncryptionLevel encryptionLevel) {
        // Java requires this delegation to come first, so the null checks below run only after the
        // pipeline already exists; a null platformInfo or errorLog is rejected earlier, inside
        // createQueryCreator.
        this(
                serverAddress,
                interceptorsProvider,
                client,
                userAgent,
                errorLog,
                serializer,
                additionalHeaders,
                encryptionLevel,
                QueryCreatorFactory.createQueryCreator(platformInfo, errorLog)
        );
        Intrinsics.checkNotNullParameter(serverAddress, "serverAddress");
        Intrinsics.checkNotNullParameter(interceptorsProvider, "interceptorsProvider");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(platformInfo, "platformInfo");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(additionalHeaders, "additionalHeaders");
        Intrinsics.checkNotNullParameter(encryptionLevel, "encryptionLevel");
    }

    public ApiClient(@NotNull ValueSource serverAddress,
                     @NotNull Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
                     @NotNull okhttp3.OkHttpClient client,
                     @NotNull StringHolder userAgent,
                     @NotNull ErrorLog errorLog,
                     @NotNull Persister serializer,
                     @NotNull HeaderProvider additionalHeaders,
                     @NotNull EncryptionLevel encryptionLevel,
                     @NotNull Function1<? super QueryRequest<?>, ? extends QueryImpl> queryCreator
    ) {
        Intrinsics.checkNotNullParameter(serverAddress, "serverAddress");
        Intrinsics.checkNotNullParameter(interceptorsProvider, "interceptorsProvider");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(additionalHeaders, "additionalHeaders");
        Intrinsics.checkNotNullParameter(encryptionLevel, "encryptionLevel");
        Intrinsics.checkNotNullParameter(queryCreator, "queryCreator");
        // LanguageSupplier, RequestTimeoutMapper and RequestKeyMapper are stateless singletons, so
        // every ApiClient passes the same three instances to its executor.
        requestPipeline = new HttpQueryExecutor<>(
                serializer,
                createInterceptorChain(interceptorsProvider, errorLog),
                client,
                serverAddress,
                userAgent,
                additionalHeaders,
                encryptionLevel,
                LanguageSupplier.INSTANCE,
                queryCreator,
                RequestTimeoutMapper.INSTANCE,
                RequestKeyMapper.INSTANCE
        );
    }

    /**
     * Wraps the built-in interceptor factories and the injected ones in one CompositeProvider. The
     * two fixed factories are added before the injected set, so they are present even when that
     * set is empty, which the multibinding declaration allows.
     */
    public final InterceptorsProvider<QueryRequest<?>> createInterceptorChain(
            Set<? extends InterceptorsProvider<? super QueryRequest<?>>> interceptorsProviders,
            ErrorLog errorLog
    ) {
        CompositeProvider<QueryRequest<?>> chain = new CompositeProvider<>();
        chain.addResultProvider(DefaultInterceptorFactory.INSTANCE);
        chain.addResultProvider(new ErrorLogInterceptorFactory(errorLog));
        chain.addProviders(interceptorsProviders);
        return chain;
    }

    @NotNull
    @Override
    public Operation<QueryRequest<?>, CommunicationResponse> createHandler(@NotNull QueryRequest<?> request) {
        // The request is only checked for null and otherwise ignored; every call returns the same
        // pipeline instance.
        Intrinsics.checkNotNullParameter(request, "request");
        return requestPipeline;
    }
}
