/*
 * Sentry client factory whose HTTP connections take their SSL socket factory from a
 * caller-supplied provider. createConnection builds the Sentry API URL from the DSN, creates an
 * HttpConnection whose getConnection applies the provided factory to each HTTPS connection, and
 * sets its timeouts.
 */
package app.sentry;

import io.sentry.connection.HttpConnection;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

public final class SslConnectionFactory extends io.sentry.android.AndroidSentryClientFactory {

    public final kotlin.jvm.functions.Function0 sslSocketFactoryProvider;
    public final Application context;

    /**
     * context1 is handed to AndroidSentryClientFactory; SentryReporter passes the same Application
     * for both context arguments.
     */
    public SslConnectionFactory(kotlin.jvm.functions.Function0 sslSocketFactoryProvider, Application context, Context context1) {
        super(context1);
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.context = context;
    }

    @NotNull
    @Override
    public io.sentry.connection.Connection createConnection(@NotNull io.sentry.dsn.Dsn dsn) {

        Intrinsics.checkParameterIsNotNull(dsn, "dsn");
        URL url = HttpConnection.getSentryApiUrl(dsn.getUri(), dsn.getProjectId());

        HttpConnection connection = new HttpConnection(url, dsn.getPublicKey(), dsn.getSecretKey(), null, null) {
            @Override
            @NotNull
            public HttpURLConnection getConnection() {
                // The cast expects the DSN to use https; a plain http URL makes it throw
                // ClassCastException.
                HttpsURLConnection connection = (HttpsURLConnection)super.getConnection();
                // Queried per connection, so a changed factory takes effect on the next send. A
                // null factory throws ConnectionException instead of using the default.
                SSLSocketFactory factory = (SSLSocketFactory) SslConnectionFactory.this.sslSocketFactoryProvider.invoke();
                if (factory == null)
                    throw new io.sentry.connection.ConnectionException();

                connection.setSSLSocketFactory(factory);
                return connection;
            }
        };

        // The connect timeout comes from the inherited getTimeout(dsn), while the read timeout is
        // fixed at 10000 milliseconds.
        connection.setConnectionTimeout(getTimeout(dsn));
        connection.setReadTimeout(10000);
        return connection;
    }
}
