/*
 * Builds an ItemViewSpec for CharSequence items. The spec inflates the given layout and binds each
 * item's text into the view with the given id, going through LayoutItem.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.text.input.TextBindingsKt;

import org.jetbrains.annotations.NotNull;

public final class LayoutItemFactory {
    /**
     * Bit 4 of the mask forces attachToParent to false and bit 8 substitutes the passthrough
     * extractor. For example, mask 12 applies both defaults, and mask 4 keeps the caller's
     * extractor.
     */
    public static ItemViewSpec create$default(int layoutRes, int textViewId, boolean attachToParent, kotlin.jvm.functions.Function1 contextExtractor, int mask, Object obj) {
        if ((mask & 4) != 0) {
            attachToParent = false;
        }
        if ((mask & 8) != 0) {
            contextExtractor = ContextExtractorPassthrough.INSTANCE;
        }
        return create(layoutRes, textViewId, attachToParent, contextExtractor);
    }

    @NotNull
    public static final ItemViewSpec<CharSequence> create(@LayoutRes int layoutRes, @IdRes int textViewId, boolean attachToParent, @NotNull kotlin.jvm.functions.Function1<? super Context, ? extends Context> contextExtractor) {
        Intrinsics.checkNotNullParameter(contextExtractor, "contextExtractor");
        // The text binder is created with its own second argument omitted (mask 2), so its default
        // for that argument is used.
        return new LayoutItem<>(layoutRes, TextBindingsKt.bindCharSequenceById$default(textViewId, null, 2, null), attachToParent, contextExtractor);
    }
}
