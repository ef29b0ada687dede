/*
 * ItemViewSpec built from a layout id, a filler, an attachToParent flag and a context extractor.
 * The first three are handed to ContextLayoutFactory, which creates the view. The shorter
 * overloads go through the mask constructor, which fills in omitted values before calling the
 * four-argument constructor. That constructor is the only one that stores the filler.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import app.view.bind.ContextLayoutFactory;
import app.view.bind.FillerCreator;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public class LayoutItem<T> extends ContextLayoutFactory implements ItemViewSpec<T> {

    @NotNull
    public final FillerCreator<? super T, ? super View> filler;

    @JvmOverloads
    public LayoutItem(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> viewFillerCreator) {
        // Mask 12 sets both bits: attachToParent becomes false and the extractor becomes
        // ContextExtractorIdentity.
        this(i, viewFillerCreator, false, null, 12, null);
        // This check runs after delegation, so a null filler is already rejected inside the
        // four-argument constructor.
        Intrinsics.checkNotNullParameter(viewFillerCreator, "viewFillerCreator");
    }

    @Override
    @NotNull
    public FillerCreator<? super T, ? super View> getFiller() {
        return this.filler;
    }

    @JvmOverloads
    public LayoutItem(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> viewFillerCreator, boolean attachToParent) {
        // Mask 8 keeps the given attachToParent and sets only the extractor to
        // ContextExtractorIdentity.
        this(i, viewFillerCreator, attachToParent, null, 8, null);
        Intrinsics.checkNotNullParameter(viewFillerCreator, "viewFillerCreator");
    }

    @JvmOverloads
    public LayoutItem(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> viewFillerCreator, boolean attachToParent, @NotNull kotlin.jvm.functions.Function1<? super Context, ? extends Context> contextExtractor) {
        super(contextExtractor, i, attachToParent);
        Intrinsics.checkNotNullParameter(viewFillerCreator, "viewFillerCreator");
        Intrinsics.checkNotNullParameter(contextExtractor, "contextExtractor");
        this.filler = viewFillerCreator;
    }

    public LayoutItem(int layoutRes, FillerCreator fillerCreator, boolean attachToParent, kotlin.jvm.functions.Function1 contextExtractor, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: with mask 12, 12 & 4 is nonzero, giving false, and 12 & 8 is nonzero, giving
        // the identity extractor. With mask 8, 8 & 4 is 0, so the attachToParent value passed in
        // is kept.
        this(layoutRes, fillerCreator, (mask & 4) != 0 ? false : attachToParent, (mask & 8) != 0 ? ContextExtractorIdentity.INSTANCE : contextExtractor);
    }
}
