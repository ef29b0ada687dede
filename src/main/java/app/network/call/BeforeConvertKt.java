package app.network.call;

import a.bc0.Converter;
import a.oy.Function2;
import a.px.Unit;
import a.py.Intrinsics;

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
