package app.view.bind;

import app.text.input.TextBindingsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects fillers for items of type T. Each method adds one filler aimed at a view found either
 * by id or by a view provider.
 */
public final class ViewBuilder<T> extends FillerGroup<T, View> {
    public final void visibleWhen(int viewId, @NotNull Function1<? super T, Boolean> whenToShow) {
        // The visibility of the view with viewId follows whenToShow, which is evaluated for each
        // item.
        add(ViewBindingsKt.bindShowByIdDefault(viewId, whenToShow, 0, 4, null));
    }

    /**
     * Adds filler operation to view specified by viewId.
     *
     * @param  viewId    id of the view to fill
     * @param  extractor function that retrieves value to be set in view
     */
    public final void text(int viewId, @NotNull final Function1<? super T, ? extends CharSequence> extractor) {
        add(TextBindingsKt.bindTextById$default(viewId, extractor, null, 4, null));
    }

    /**
     * Adds filler operation to view specified by viewId.
     *
     * @param  viewId    id of the view to fill
     * @param  extractor function that retrieves value to be set in view
     * @param  predicate check applied to the item and the extracted text
     */
    public final void textWhen(int viewId, @NotNull final Function1<? super T, ? extends CharSequence> extractor, @Nullable final Function2<? super T, ? super CharSequence, Boolean> predicate) {
        add(TextBindingsKt.bindTextById(viewId, extractor, predicate));
    }

    /**
     * Adds filler operation to view specified by viewId
     *
     * @param viewId which to fill
     * @param filler operation to be applied on view, context depends on actual type of view
     */
    public final void fill(int viewId, @NotNull final FillerCreator<? super T, ?> filler) {
        // Wraps the filler so that it applies to the view matched by viewId.
        add(ViewMatchers.byIdLookup(filler, viewId));
    }

    public final void fillAll(int viewId, @NotNull final FillerCreator<? super T, ?>... fillers) {
        // The varargs array is copied before combining, so later writes to the caller's array
        // never reach the combined filler.
        FillerCreator<? super T, ? super View> combined = ViewBindingsKt.bindAll((FillerCreator[]) Arrays.copyOf(fillers, fillers.length));
        add(ViewMatchers.byIdLookup(combined, viewId));
    }

    public final void addBlank(int viewId) {
        add(ViewBindingsKt.bindVisibilityGone(viewId));
    }

    public final void number(int viewId, @NotNull final Function1<? super T, Integer> extractor) {
        // The extracted Integer is shown as the text of the string resource it names
        // (bindColorById, despite its name, binds it through StringResourceResolver), and fill
        // wraps that binding in a viewId lookup.
        fill(viewId, TextBindingsKt.bindColorById$default(viewId, extractor, null, 4, null));
    }

    @NotNull
    public final <V> ViewBinder<V> view(@NotNull Function1<? super View, ? extends V> viewProvider) {
        return new ViewBinder<>(viewProvider);
    }

    @NotNull
    public final TextViewBinder textView(@NotNull Function1<? super View, ? extends TextView> viewProvider) {
        return new TextViewBinder(viewProvider);
    }

    @NotNull
    public final ImageViewBinder imageView(@NotNull Function1<? super View, ? extends ImageView> viewProvider) {
        return new ImageViewBinder(viewProvider);
    }

    /**
     * Inner class: each binder belongs to the ViewBuilder that created it and adds its fillers
     * there.
     */
    public class ViewBinder<V> {
        @NotNull
        public final Function1<View, V> viewProvider;

        @SuppressWarnings("unchecked")
        public ViewBinder(@NotNull Function1<? super View, ? extends V> viewProvider) {
            // Narrowing the wildcards holds only while the provider is called with a View and its
            // result is read as V.
            this.viewProvider = (Function1<View, V>) viewProvider;
        }

        @NotNull
        public final Function1<View, V> getViewProvider() {
            return this.viewProvider;
        }

        public final void fill(@NotNull FillerCreator<? super T, ? super V> filler) {
            ViewBuilder.this.add(new ViewLookupMatcher(this.viewProvider, filler));
        }

        public final void fillAll(@NotNull FillerCreator<? super T, ? super V>... fillers) {
            FillerGroup fillerGroup = ViewBuilder.this;
            FillerCreator combined = ViewBindingsKt.bindAll((FillerCreator[]) Arrays.copyOf(fillers, fillers.length));
            fillerGroup.add(new ViewLookupMatcher(this.viewProvider, combined));
        }

        /**
         * Adapts a two-argument callback of view and item into the filler shape.
         */
        public final void fillWith(@NotNull final Function2<? super V, ? super T, Unit> fill) {
            // the filler receives the found view and returns a consumer applied to each item
            fill(view -> item -> fill.invoke(view, item));
        }
    }

    public final class TextViewBinder extends ViewBinder<TextView> {
        public TextViewBinder(@NotNull Function1<? super View, ? extends TextView> viewProvider) {
            super(viewProvider);
        }

        public final void text(@NotNull final Function1<? super T, ? extends CharSequence> extractor) {
            fill(TextBindingsKt.textFiller$default(extractor, null, 2, null));
        }

        public final void textWhen(@NotNull final Function1<? super T, ? extends CharSequence> extractor, @Nullable final Function2<? super T, ? super CharSequence, Boolean> predicate) {
            fill(TextBindingsKt.textFiller(extractor, predicate));
        }

        public final void textColor(@NotNull final Function1<? super T, Integer> extractor) {
            fill(TextBindingsKt.colorFiller$default(extractor, null, 2, null));
        }
    }

    public final class ImageViewBinder extends ViewBinder<ImageView> {
        public ImageViewBinder(@NotNull Function1<? super View, ? extends ImageView> viewProvider) {
            super(viewProvider);
        }

        public final void resource(@NotNull Function1<? super T, Integer> extractor) {
            fill(ImageViewMatchers.backgroundMatcher(extractor));
        }
    }
}
