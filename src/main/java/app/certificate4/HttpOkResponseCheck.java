/*
 * Response predicate that accepts only HTTP 200. For example, 204 or 201 returns false even though
 * OkHttp counts both as successful, and the request is only null-checked.
 */
package app.certificate4;

import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class HttpOkResponseCheck implements Function2<okhttp3.Request, Response, Boolean> {
    @Override
    @NotNull
    public Boolean invoke(@NotNull okhttp3.Request request, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(request, "p1");
        Intrinsics.checkNotNullParameter(response, "p2");
        return response.code() == HttpURLConnection.HTTP_OK;
    }
}
