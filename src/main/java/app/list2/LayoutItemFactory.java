package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.text.input.TextBindingsKt;

import org.jetbrains.annotations.NotNull;

public final class LayoutItemFactory {
    public static ItemViewSpec create$default(int layoutRes, int textViewId, boolean z, kotlin.jvm.functions.Function1 function1, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = false;
        }
        if ((mask & 8) != 0) {
            function1 = ContextExtractorPassthrough.INSTANCE;
        }
        return create(layoutRes, textViewId, z, function1);
    }

    @NotNull
    public static final ItemViewSpec<CharSequence> create(@LayoutRes int layoutRes, @IdRes int textViewId, boolean z, @NotNull kotlin.jvm.functions.Function1<? super Context, ? extends Context> contextExtractor) {
        Intrinsics.checkNotNullParameter(contextExtractor, "contextExtractor");
        return new LayoutItem<>(layoutRes, TextBindingsKt.bindCharSequenceById$default(textViewId, null, 2, null), z, contextExtractor);
    }
}
