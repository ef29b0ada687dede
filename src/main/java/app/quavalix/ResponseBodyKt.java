/*
 * Reads an OkHttp response body fully into memory. bufferedSource asks the source to buffer all
 * remaining bytes and returns a copy of that buffer. readBytes turns the copy into a byte array.
 * Both pass every exception through sneakyThrow, so checked IOExceptions escape unchanged without
 * a throws clause.
 */
package app.quavalix;

import okio.Buffer;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ResponseBodyKt {
    @NotNull
    public static final Buffer bufferedSource(@NotNull ResponseBody responseBody) {
        try {
            Intrinsics.checkNotNullParameter(responseBody, "<this>");
            BufferedSource source = responseBody.source();
            // request(Long.MAX_VALUE) keeps reading until end of stream; copy() then duplicates
            // the bytes without consuming the source's buffer.
            source.request(Long.MAX_VALUE);
            return source.getBuffer().copy();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @NotNull
    public static final byte[] readBytes(@NotNull ResponseBody responseBody) {
        try {
            Intrinsics.checkNotNullParameter(responseBody, "<this>");
            Buffer buffer = bufferedSource(responseBody);
            return buffer.readByteArray(buffer.size());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
