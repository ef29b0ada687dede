/*
 * Builds FillerCreators for ImageViews. backgroundMatcher wraps an extractor in an
 * ImageResourceAction and opacityMatcher wraps one in a ColorFilterBinding, each built when a
 * filler is created for a view. byIdMatcher and mappedViewMatcher first locate the ImageView
 * inside a parent, by id through ViewMatchers.byIdLookup or through a function via
 * ViewLookupMatcher. When the view is absent, both fall back to the no-op action. The untyped
 * methods at the top only forward to the lambda bodies.
 */
package app.view.bind;

import app.binding.Consumer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageViewMatchers {

    public static Consumer backgroundAction(Function1 extractor, ImageView view) {
        return ImageViewMatchers.backgroundExtractorAction(extractor, view);
    }

    public static Consumer opacityAction(Function1 extractor, ImageView view) {
        return ImageViewMatchers.opacityExtractorAction(extractor, view);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> byIdMatcher(@IdRes int id, @NotNull Function1<? super T, Integer> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return ImageViewMatchers.byIdViewMatcher(id, extractor);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> byIdViewMatcher(@IdRes int id, @NotNull Function1<? super T, Integer> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return ViewMatchers.byIdLookup(backgroundMatcher(extractor), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> mappedViewMatcher(@NotNull Function1<? super View, ? extends ImageView> view, @NotNull Function1<? super T, Integer> extractor) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return new ViewLookupMatcher(view, backgroundMatcher(extractor));
    }

    @NotNull
    public static final <T> FillerCreator<T, ImageView> backgroundMatcher(@NotNull Function1<? super T, Integer> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return (view) -> {
            return backgroundExtractorAction(extractor, view);
        };
    }

    /**
     * The extractor is not invoked here. It is handed, with the view, to ImageResourceAction.
     */
    public static final Consumer backgroundExtractorAction(Function1 extractor, ImageView view) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        return new ImageResourceAction(view, extractor);
    }

    @NotNull
    public static final <T> FillerCreator<T, ImageView> opacityMatcher(@NotNull Function1<? super T, Integer> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return (view) -> {
            return opacityExtractorAction(extractor, view);
        };
    }

    public static final Consumer opacityExtractorAction(Function1 extractor, ImageView view) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        return new ColorFilterBinding(view, extractor);
    }


}
