/*
 * Supplies per-request crypto handling. getCallback builds a new CryptoInterceptor for each
 * request, bound to that request's query elements and to the shared CryptoProcessor and
 * QueryCryptoManager. getInterceptors adds no OkHttp interceptors.
 */
package app.communication4;

import app.communication.manager.QueryRequest;
import app.provider.InterceptorsProvider;
import app.provider.QueryCallback;
import app.query.builder.QueryElements;
import app.query.crypto.QueryCryptoManager;
import okhttp3.Interceptor;
import app.security.keys.CryptoProcessor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CryptoHandlerFactory implements InterceptorsProvider<QueryRequest<?>> {

    public final CryptoProcessor cmsModule;
    public final QueryCryptoManager cryptoQueryChecker;

    public CryptoHandlerFactory(final CryptoProcessor cmsModule,
                          final QueryCryptoManager cryptoQueryChecker) {
        this.cmsModule = cmsModule;
        this.cryptoQueryChecker = cryptoQueryChecker;
    }

    @Override
    @NotNull
    public QueryCallback getCallback(@NotNull QueryRequest<?> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CryptoProcessor cmsModule = this.cmsModule;
        QueryCryptoManager cryptoQueryChecker = this.cryptoQueryChecker;
        QueryElements e = request.getQuery();
        // A request whose getQuery returns null throws here, so no interceptor is built for it.
        Intrinsics.checkNotNullExpressionValue(e, "getQuery(...)");
        return new CryptoInterceptor(cmsModule, cryptoQueryChecker, e);
    }

    @Override
    @NotNull
    public List<Interceptor> getInterceptors(@NotNull QueryRequest<?> request) {
        // Kotlin's shared empty list, cast raw to the interceptor list type. The request argument
        // is not checked or used on this path.
        return (List) EmptyList.INSTANCE;
    }

}
