package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.text.input.TextBindingsKt;

import org.jetbrains.annotations.NotNull;

public final class LayoutItemFactory {
    public static ItemViewSpec create$default(int i, int i2, boolean z, kotlin.jvm.functions.Function1 function1, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            z = false;
        }
        if ((i3 & 8) != 0) {
            function1 = ContextExtractorPassthrough.INSTANCE;
        }
        return create(i, i2, z, function1);
    }

    @NotNull
    public static final ItemViewSpec<CharSequence> create(@LayoutRes int i, @IdRes int i2, boolean z, @NotNull kotlin.jvm.functions.Function1<? super Context, ? extends Context> contextExtractor) {
        Intrinsics.checkNotNullParameter(contextExtractor, "contextExtractor");
        return new LayoutItem<>(i, TextBindingsKt.bindCharSequenceById$default(i2, null, 2, null), z, contextExtractor);
    }
}
