package app.list2;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import app.view.bind.FillerCreator;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Gives one LayoutItem, built from a layout and a filler, for every position.
 */
public class LayoutItemViewProvider<T> extends SingleViewProvider<T> {

    @JvmOverloads
    public LayoutItemViewProvider(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> viewFillerCreator, boolean attachToParent, @NotNull kotlin.jvm.functions.Function1<? super Context, ? extends Context> contextExtractor) {
        super(new LayoutItem<T>(i, viewFillerCreator, attachToParent, contextExtractor));
        Intrinsics.checkNotNullParameter(viewFillerCreator, "viewFillerCreator");
        Intrinsics.checkNotNullParameter(contextExtractor, "contextExtractor");
    }

    /**
     * Default-argument form: bit 4 of the mask leaves attachToParent false, bit 8 keeps the context as it is.
     */
    public LayoutItemViewProvider(int layoutRes, FillerCreator fillerCreator, boolean attachToParent, kotlin.jvm.functions.Function1 contextExtractor, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(layoutRes, fillerCreator, (mask & 4) != 0 ? false : attachToParent, (mask & 8) != 0 ? ContextExtractorIdentity.INSTANCE : contextExtractor);
    }
}
