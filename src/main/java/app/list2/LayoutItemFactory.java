package app.list2;

import a.py.m0;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.text.input.TextBindingsKt;

import org.jetbrains.annotations.NotNull;

public final class LayoutItemFactory {
    public static ItemViewSpec create$default(int i, int i2, boolean z, a.oy.l function1, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            z = false;
        }
        if ((i3 & 8) != 0) {
            function1 = ContextExtractorPassthrough.INSTANCE;
        }
        return create(i, i2, z, function1);
    }

    @NotNull
    public static final ItemViewSpec<CharSequence> create(@LayoutRes int i, @IdRes int i2, boolean z, @NotNull a.oy.l<? super Context, ? extends Context> contextExtractor) {
        m0.p(contextExtractor, "contextExtractor");
        return new LayoutItem<>(i, TextBindingsKt.bindCharSequenceByIdWithDefaults$default(i2, null, 2, null), z, contextExtractor);
    }
}
