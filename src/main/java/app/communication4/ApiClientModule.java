/*
 * Dagger module offering a second way to obtain the singleton CommunicationRequestProvider, in
 * which the query-creating function is taken from the graph instead of being built from
 * PlatformInfo. It constructs ApiClient through the constructor that accepts that function
 * directly.
 */
package app.communication4;

import dagger.Provides;

import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.provider.InterceptorsProvider;

import eu.pelravex.android.finance.communication.query.serializer.request.QueryImpl;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import java.util.Set;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.core.Persister;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
public final class ApiClientModule {
    /**
     * Binds the same type as ApiClientBindingModule, so a component may install only one of the
     * two modules, since Dagger rejects duplicate bindings. A Function1 from QueryRequest to
     * QueryImpl must be bound elsewhere in the graph.
     */
    @Provides @Singleton @NotNull public final CommunicationRequestProvider provideRequestProvider(
            @NotNull ValueSource serverAddress,
            @NotNull Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
            @NotNull okhttp3.OkHttpClient client,
            @NotNull StringHolder userAgent,
            @NotNull ErrorLog errorLog,
            @NotNull Persister serializer,
            @NotNull HeaderProvider additionalHeaders,
            @NotNull EncryptionLevel encryptionLevel,
            @NotNull Function1<QueryRequest<?>, QueryImpl> queryCreator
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
        // A new ApiClient is built per call; the Singleton scope makes the component call this
        // once.
        return new ApiClient(
                serverAddress,
                interceptorsProvider,
                client,
                userAgent,
                errorLog,
                serializer,
                additionalHeaders,
                encryptionLevel,
                queryCreator);
    }
}
