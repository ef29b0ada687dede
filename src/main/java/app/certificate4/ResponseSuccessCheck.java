/*
 * Response predicate built on OkHttp's isSuccessful, which accepts any status from 200 to 299, so
 * a 204 passes here where HttpOkResponseCheck would reject it.
 */
package app.certificate4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ResponseSuccessCheck implements Function2<okhttp3.Request, Response, Boolean> {
    @Override
    @NotNull
    public Boolean invoke(@NotNull okhttp3.Request request, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(request, "p1");
        Intrinsics.checkNotNullParameter(response, "p2");
        return response.isSuccessful();
    }
}
