package app.quavalix;

import app.io.Buffer2;
import app.io.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ResponseBodyKt {
    @NotNull
    public static final Buffer2 bufferedSource(@NotNull ResponseBody responseBody) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(responseBody, "<this>");
            BufferedSource source = responseBody.D();
            source.S0(Long.MAX_VALUE);
            return source.g().copy();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @NotNull
    public static final byte[] readBytes(@NotNull ResponseBody responseBody) {
        try {
            Intrinsics.checkNotNullParameter(responseBody, "<this>");
            Buffer2 buffer = bufferedSource(responseBody);
            // Reading buffer.size bytes takes the whole buffered body.
            return buffer.readByteArray(buffer.size);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
