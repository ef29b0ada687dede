package app.quavalix;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Extensions of the OkHttp client builder.
 */
public final class ClientBuilderExtensionsKt {

    /**
     * Sets the connect, read and write timeouts, in seconds.
     */
    @NotNull
    public static final OkHttpClient.Builder withDefaults(@NotNull OkHttpClient.Builder builder, long timeout) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        return builder;
    }
}
