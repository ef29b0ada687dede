/*
 * Wraps another Retrofit converter factory so a caller-supplied hook sees each request body value,
 * with its declared type, just before the wrapped converter turns it into a RequestBody.
 * requestBodyConverter asks the base factory first. When the base factory offers a converter, it
 * returns a lambda that runs convertRequestBody. Response conversion goes straight to the base
 * factory. The hook's result is ignored, but anything it throws aborts building that request.
 */
package app.network.call;

import retrofit2.Converter;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BeforeConvertConverterFactory extends Converter.Factory {

    @NotNull
    public final Converter.Factory baseFactory;

    @NotNull
    public final Function2<Object, Type, Unit> beforeRequestConvert;

    public BeforeConvertConverterFactory(@NotNull Converter.Factory baseFactory, @NotNull Function2<Object, ? super Type, Unit> beforeRequestConvert) {
        Intrinsics.checkNotNullParameter(baseFactory, "baseFactory");
        Intrinsics.checkNotNullParameter(beforeRequestConvert, "beforeRequestConvert");
        this.baseFactory = baseFactory;
        this.beforeRequestConvert = (Function2) beforeRequestConvert;
    }

    /**
     * Runs once per request body conversion. The non-null check fails on a null value before the
     * hook is reached. The hook always runs before the base converter, so changes it makes to a
     * mutable value are what gets serialised.
     */
    public static final RequestBody convertRequestBody(BeforeConvertConverterFactory this$0, Type $type, Converter $baseConverter, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($type, "$type");
        Intrinsics.checkNotNullParameter($baseConverter, "$baseConverter");

        Intrinsics.checkNotNull(value);
        this$0.beforeRequestConvert.invoke(value, $type);
        return (RequestBody) $baseConverter.convert(value);
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(@NotNull Type type, @NotNull Annotation[] parameterAnnotations, @NotNull Annotation[] methodAnnotations, @NotNull Retrofit retrofit) {
        Converter converter;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        Converter<?, RequestBody> requestBodyConverter = this.baseFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        if (requestBodyConverter == null) {
            converter = null;
        } else {
            converter = requestBodyConverter;
        }
        // Returning null tells Retrofit this factory cannot handle the type, so Retrofit moves on
        // to the next converter factory.
        if (converter == null) {
            return null;
        }
        final Converter baseConverter = converter;
        return (value) -> convertRequestBody(this, type, baseConverter, value);
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        return this.baseFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
