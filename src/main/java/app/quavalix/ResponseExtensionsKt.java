package app.quavalix;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * Extensions of OkHttp responses.
 */
public final class ResponseExtensionsKt {

    /**
     * Returns a copy of the response whose body is read fully into memory, so it can be consumed
     * after the connection is released. A response without a body is returned as it is.
     */
    @NotNull
    public static final Response bufferBody(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        Buffer buffer = ResponseBodyKt.bufferedSource(body);
        return withBody(response, ResponseBody.create(buffer, body.contentType(), buffer.size()));
    }

    /**
     * Returns a copy of the response with the body replaced.
     */
    @NotNull
    public static final Response withBody(@NotNull Response response, @NotNull ResponseBody body) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        return response.newBuilder().body(body).build();
    }
}
