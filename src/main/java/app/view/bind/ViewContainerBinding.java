/*
 * Shows in a container the view of the filler chosen for each incoming item, and then passes that
 * filler data extracted from the same item. currentFiller and currentView carry state between
 * calls. A view is created and attached only when the chosen filler is a different instance from
 * the current one. A null filler removes the current view. The optional FillerListener hears of
 * each filler change before the filler receives its data. The constructors and the
 * ViewContainerFactory fill in defaults and adapt KeyExtractors into Kotlin functions.
 */
package app.view.bind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.mapping.KeyExtractor;
import app.binding.Consumer;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewContainerBinding<T, FillerData, Filler extends ViewFiller<? super FillerData>> implements Consumer<T> {
    @NotNull
    public static final ViewContainerFactory companion = new ViewContainerFactory(null);

    @NotNull
    public final ParentChildCallback viewAdder;

    /**
     * The view created by the current filler. It is removed from the container when the filler
     * changes or becomes null.
     */
    @Nullable
    public View currentView;

    @NotNull
    public final Function1<T, FillerData> fillerDataExtractor;

    @Nullable
    public final FillerListener<? super Filler> fillerListener;

    @NotNull
    public final Function1<T, Filler> fillerExtractor;

    @NotNull
    public final Function0<ViewGroup> containerProvider;

    /**
     * Compared by reference with each newly chosen filler to decide whether the view must be
     * rebuilt.
     */
    @Nullable
    public ViewFiller<? super FillerData> currentFiller;

    @Override
    public void accept(T item) {
        // The extractor is called on every item, so choosing a filler should be cheap and
        // repeatable.
        Filler filler = fillerExtractor.invoke(item);
        if (filler == null) {
            currentFiller = null;
            // The container is fetched anew on each call rather than stored. currentView is left
            // pointing at the removed view.
            removeCurrentView(containerProvider.invoke());
            notifyFillerChanged(null);
        } else {
            // Reference comparison: two items mapping to the same filler F rebuild the view once,
            // and later items only reach filler.accept below.
            if (filler != currentFiller) {
                ViewGroup container = containerProvider.invoke();

                // The old view is removed before the new one is created, so the container never
                // holds both.
                removeCurrentView(container);
                currentFiller = filler;
                // The view is built from the container's Context and is added through viewAdder.
                // The listener is told before the filler receives data, and a view is attached
                // before it is filled.
                currentView = filler.createView(container.getContext());
                viewAdder.onAttach(currentView, container);
                notifyFillerChanged(filler);
            }

            // This runs for every non-null filler, whether or not the view was just rebuilt.
            filler.accept(fillerDataExtractor.invoke(item));
        }
    }

    public final void notifyFillerChanged(Filler filler) {
        FillerListener<? super Filler> listener = fillerListener;
        if (listener != null) {
            listener.onFillerChanged(filler);
        }
    }

    /**
     * Takes a ViewManager, which ViewGroup implements. Nothing happens when no view has been
     * created yet.
     */
    public final void removeCurrentView(ViewManager container) {
        if (currentView != null) {
            container.removeView(currentView);
        }
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static <T> ViewContainerBinding<T, T, ViewFiller<? super T>> forViews(@NotNull Function0<? extends ViewGroup> inContainer, @NotNull Function1<? super T, ? extends ViewFiller<? super T>> withViews) {
        return companion.forViews(inContainer, withViews);
    }

    @JvmOverloads
    public ViewContainerBinding(@NotNull Function0<? extends ViewGroup> containerProvider, @NotNull Function1<? super T, ? extends Filler> fillerExtractor, @NotNull ParentChildCallback viewAdder, @NotNull Function1<? super T, ? extends FillerData> fillerDataExtractor) {
        // Mask 16 is bit 0x10, the fifth argument, so the listener defaults to null.
        this(containerProvider, fillerExtractor, viewAdder, fillerDataExtractor, null, 16, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static <T> ViewContainerBinding<T, T, ViewFiller<? super T>> forViewsWithAdder(@NotNull Function0<? extends ViewGroup> inContainer, @NotNull Function1<? super T, ? extends ViewFiller<? super T>> withViews, @NotNull ParentChildCallback viewAdder) {
        return companion.forViewsWithAdder(inContainer, withViews, viewAdder);
    }

    /**
     * The target constructor of the others; it stores the suppliers without calling them. The
     * unchecked casts only narrow the generic bounds to the field types.
     */
    @JvmOverloads
    public ViewContainerBinding(@NotNull Function0<? extends ViewGroup> containerProvider, @NotNull Function1<? super T, ? extends Filler> fillerExtractor, @NotNull ParentChildCallback viewAdder, @NotNull Function1<? super T, ? extends FillerData> fillerDataExtractor, @Nullable FillerListener<? super Filler> listener) {
        this.containerProvider = (Function0<ViewGroup>) containerProvider;
        this.fillerExtractor = (Function1<T, Filler>) (Function1) fillerExtractor;
        this.viewAdder = viewAdder;
        this.fillerDataExtractor = (Function1<T, FillerData>) fillerDataExtractor;
        this.fillerListener = listener;
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static <T> ViewContainerBinding<T, T, ViewFiller<? super T>> forViewsWithListener(@NotNull Function0<? extends ViewGroup> inContainer, @NotNull Function1<? super T, ? extends ViewFiller<? super T>> withViews, @NotNull ParentChildCallback viewAdder, @Nullable FillerListener<? super ViewFiller<? super T>> listener) {
        return companion.forViewsWithListener(inContainer, withViews, viewAdder, listener);
    }

    public ViewContainerBinding(Function0 containerProvider, Function1 fillerExtractor, ParentChildCallback viewAdder, Function1 fillerDataExtractor, FillerListener listener, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x10 set replaces the passed listener with null; otherwise the listener is kept.
        this(containerProvider, fillerExtractor, viewAdder, fillerDataExtractor, (defaultsMask & 0x10) != 0 ? null : listener);

    }

    @JvmOverloads
    public ViewContainerBinding(@NotNull Function0<? extends ViewGroup> containerProvider, @NotNull KeyExtractor<? super T, ? extends Filler> fillerExtractor, @NotNull ParentChildCallback viewAdder, @NotNull KeyExtractor<? super T, ? extends FillerData> fillerDataExtractor) {
        this(containerProvider, fillerExtractor, viewAdder, fillerDataExtractor, null, 16, null);
    }

    @JvmOverloads
    public ViewContainerBinding(@NotNull Function0<? extends ViewGroup> containerProvider, @NotNull KeyExtractor<? super T, ? extends Filler> fillerExtractor, @NotNull ParentChildCallback viewAdder, @NotNull KeyExtractor<? super T, ? extends FillerData> fillerDataExtractor, @Nullable FillerListener<? super Filler> listener) {
        // Both KeyExtractors are wrapped as Kotlin functions through the adapters, then share the
        // Function1 path.
        this(containerProvider, new FillerExtractorAdapter(fillerExtractor), viewAdder, new FillerDataExtractorAdapter(fillerDataExtractor), listener);
    }

    public ViewContainerBinding(Function0 containerProvider, KeyExtractor fillerExtractor, ParentChildCallback viewAdder, KeyExtractor fillerDataExtractor, FillerListener listener, int defaultsMask, DefaultConstructorMarker marker) {
        this(containerProvider, fillerExtractor, viewAdder, fillerDataExtractor, (defaultsMask & 0x10) != 0 ? null : listener);
    }

    /**
     * Builds bindings whose filler data is the item itself. The entry points reach
     * forViewsWithListener directly or through forViewsWithDefaults.
     */
    public static final class ViewContainerFactory {

        private ViewContainerFactory() {
        }

        public ViewContainerFactory(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final <T> ViewContainerBinding<T, T, ViewFiller<? super T>> forViews(@NotNull Function0<? extends ViewGroup> inContainer, @NotNull Function1<? super T, ? extends ViewFiller<? super T>> withViews) {
            // Mask 12 sets bits 4 and 8, so both the adder and the listener take their defaults.
            return forViewsWithDefaults(this, inContainer, withViews, null, null, 12, null);
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final <T> ViewContainerBinding<T, T, ViewFiller<? super T>> forViewsWithAdder(@NotNull Function0<? extends ViewGroup> inContainer, @NotNull Function1<? super T, ? extends ViewFiller<? super T>> withViews, @NotNull ParentChildCallback viewAdder) {
            // Mask 8 defaults only the listener to null and keeps the caller's adder.
            return forViewsWithDefaults(this, inContainer, withViews, viewAdder, null, 8, null);
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final <T> ViewContainerBinding<T, T, ViewFiller<? super T>> forViewsWithListener(@NotNull Function0<? extends ViewGroup> inContainer, @NotNull Function1<? super T, ? extends ViewFiller<? super T>> withViews, @NotNull ParentChildCallback viewAdder, @Nullable FillerListener<? super ViewFiller<? super T>> listener) {
            // IdentityExtractor makes FillerData equal to T, so each filler receives the item
            // itself.
            return new ViewContainerBinding<T, T, ViewFiller<? super T>>(inContainer, withViews, viewAdder, IdentityExtractor.INSTANCE, listener);
        }

        public static ViewContainerBinding forViewsWithDefaults(ViewContainerFactory factory, Function0 inContainer, Function1 withViews, ParentChildCallback viewAdder, FillerListener listener, int defaultsMask, Object marker) {
            // Bit 4 replaces the adder with one made from DefaultAdder.DEFAULT_ADDER, whatever was
            // passed.
            if ((defaultsMask & 4) != 0) {
                viewAdder = ViewAdderUtil.adderOf(DefaultAdder.DEFAULT_ADDER);
            }

            if ((defaultsMask & 8) != 0) {
                listener = null;
            }

            return factory.forViewsWithListener(inContainer, withViews, viewAdder, listener);
        }
    }

    /**
     * Receives the new filler, or null when the item maps to no filler.
     */
    public interface FillerListener<Filler> {

        void onFillerChanged(@Nullable Filler filler);
    }
}
