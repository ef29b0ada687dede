/*
 * Returns a new factory that wraps the receiver, so beforeConvert runs on each request body value
 * ahead of the receiver's own converter, while responses use the receiver unchanged.
 */
package app.network.call;

import retrofit2.Converter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class BeforeConvertKt {
    @NotNull
    public static final Converter.Factory withBeforeConvert(@NotNull Converter.Factory $this$withBeforeConvert, @NotNull Function2<Object, ? super Type, Unit> beforeConvert) {
        Intrinsics.checkNotNullParameter($this$withBeforeConvert, "<this>");
        Intrinsics.checkNotNullParameter(beforeConvert, "beforeConvert");

        return new BeforeConvertConverterFactory($this$withBeforeConvert, beforeConvert);
    }
}
