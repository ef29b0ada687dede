/*
 * Static helpers over OkHttp requests, written as Kotlin extension functions whose receiver comes
 * first and is checked non-null under the name "<this>". Predicates compare a request's method,
 * its last path segment, or its full URL text. Other helpers add headers to a builder. The body
 * helpers route through withRequestBody, which rebuilds the request with the same method. A
 * request with no body is returned as it is by mapBody, transformBody and transformBodyBytes.
 */
package app.quavalix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestExtensionsKt {
    @NotNull
    public static final Request.Builder addHeaderIfNotEmpty(@NotNull Request.Builder builder, @NotNull String name, @Nullable String value) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        if (value != null) {
            // An empty value counts as null, so addHeaderIfNotEmpty(b, "X-Id", "") adds nothing
            // and returns the same builder.
            String nonEmpty = value.length() == 0 ? null : value;
            return nonEmpty != null ? builder.addHeader(name, nonEmpty) : builder;
        }
        return builder;
    }
    @NotNull
    public static final Request.Builder addHeaders(@NotNull Request.Builder builder, @NotNull Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(headers, "headers");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // addHeader appends, so a name already on the builder gets a second value instead of
            // being replaced.
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder;
    }
    public static final boolean hasPathSegment(@NotNull Request request, @NotNull String segment) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only the last segment is compared: for /a/b/c, "c" matches and "b" does not. lastOrNull
        // gives null on an empty list instead of throwing.
        return Intrinsics.areEqual(CollectionsKt.lastOrNull(request.url().pathSegments()), segment);
    }
    public static final boolean isSameUrlAndMethod(@NotNull Request request, @NotNull Request another) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(another, "another");
        // HttpUrl equality covers the whole URL, query included, so the same path with different
        // query strings counts as different.
        return Intrinsics.areEqual(request.url(), another.url()) && Intrinsics.areEqual(request.method(), another.method());
    }
    @NotNull
    public static final Request mapBody(@NotNull Request request, @NotNull Function1<? super RequestBody, Request> transformer) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        RequestBody body = request.body();
        // The transformer builds the whole replacement request, not only a body, and it is never
        // called when there is no body.
        return body == null ? request : transformer.invoke(body);
    }
    public static final boolean hasMethod(@NotNull Request request, @NotNull String method) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(method, "method");
        return Intrinsics.areEqual(request.method(), method);
    }
    public static final boolean hasPathSuffix(@NotNull Request request, @NotNull String pathSuffix) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(pathSuffix, "pathSuffix");
        // The full URL string is tested case-sensitively, query included, so "/items" does not
        // match ".../items?page=2".
        return StringsKt.endsWith(request.url().toString(), pathSuffix, false);
    }
    public static final boolean matchesPathSuffixRegex(@NotNull Request request, @NotNull String pathSuffixRegex) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(pathSuffixRegex, "pathSuffixRegex");
        String path = request.url().toString();
        return new Regex(".*" + pathSuffixRegex).matches(path);
    }
    @NotNull
    public static final Request withHeader(@NotNull Request request, @NotNull String header, @NotNull String value) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(value, "value");
        Request.Builder builder = request.newBuilder();
        // addHeader keeps any existing value with the same name, so the copy can carry that header
        // twice.
        builder.addHeader(header, value);
        return builder.build();
    }
    @NotNull
    public static final Request transformBody(@NotNull Request request, @NotNull Function1<? super RequestBody, ? extends RequestBody> bodyTransformer) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(bodyTransformer, "bodyTransformer");
        RequestBody body = request.body();
        if (body == null) {
            return request;
        }
        RequestBody newBody = bodyTransformer.invoke(body);
        // The method is kept, and only the body is swapped for the transformer's result.
        return withRequestBody(request, newBody);
    }
    @NotNull
    public static final Request withBytes(@NotNull Request request, @Nullable MediaType mediaType, @NotNull byte[] body) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        // A null mediaType gives a body with no content type, and this call replaces any existing
        // body.
        return withRequestBody(request, RequestBody.create(body, mediaType));
    }
    @NotNull
    public static final Request withRequestBody(@NotNull Request request, @NotNull RequestBody body) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        Request.Builder builder = request.newBuilder();
        // Passing the current method re-attaches the new body; OkHttp throws
        // IllegalArgumentException for a body on GET or HEAD.
        builder.method(request.method(), body);
        return builder.build();
    }
    @NotNull
    public static final Request transformBodyBytes(@NotNull Request request, @NotNull Function1<? super RequestBody, byte[]> bodyTransformer) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(bodyTransformer, "bodyTransformer");
        RequestBody body = request.body();
        // The new bytes keep the old body's content type, which may be null.
        return body == null ? request : withRequestBody(request, RequestBody.create(bodyTransformer.invoke(body), body.contentType()));
    }
}
