/*
 * Builds FillerCreator bindings that give a RecyclerView a PagerAdapter and, depending on the
 * method, a layout manager, dividers, margins or spacing decorations. Paged bindings nest a
 * DiffAdapter inside a PendingAdapter that is fed by a Loader and a page size. Plain bindings
 * build PagerAdapter straight from an item view provider and diff comparators, or from a supplied
 * ItemAdapter. Every adapter is made by a function of the RecyclerView that is handed to
 * wrapAdapterCreator, so a new one is built each time that function runs. Extra setup is stacked
 * on by wrapping a binding with ViewMatchers.withViewSetup or bindSetup, and the static bridges
 * resolve Kotlin default arguments from a bit mask.
 */
package app.adapter2;

import app.flow3.CombinedHolder;
import app.list2.ItemViewProvider;
import app.list2.ItemViewProviders;
import app.paging.Loader;
import app.paging.PendingViewProvider;
import app.view.bind.FillerCreator;
import app.view.bind.ViewMatchers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecyclerBindingsKt {

    @NotNull
    public static final <T> PagerAdapter<T> newAdapter(@NotNull
                                                       CombinedHolder holder, @NotNull Loader loader,
                                                       @NotNull ItemViewProvider<T> itemViewProvider,
                                                       @NotNull DiffComparators<? super T> diffComparators,
                                                       @NotNull PendingViewProvider adapterPendingViewProvider,
                                                       int pageSize) {
        // Builds the chain from the inside out: a DiffAdapter from the view provider and
        // comparators, wrapped by a PendingAdapter that takes the loader, pending view provider,
        // the holder's dispatcher and lifecycle and the page size, wrapped in turn by the returned
        // PagerAdapter. newLoaderAdapter fills the dispatcher and scope with main-thread defaults
        // instead.
        return new PagerAdapter(
                new PendingAdapter(loader,
                        new DiffAdapter(itemViewProvider, diffComparators),
                        adapterPendingViewProvider, holder.getDispatcher2(), holder.getLifecycle(), pageSize));
    }

    // Default-argument bridge: bit 0x10 of the mask means pageSize was omitted (defaults to 5).
    public static PagerAdapter createAdapterDefault(
            CombinedHolder holder, Loader loader, ItemViewProvider itemViewProvider,
            DiffComparators diffComparators, PendingViewProvider adapterPendingViewProvider,
            int pageSize, int n, Object object) {
        // Example: mask 0x10 with pageSize 20 still yields 5, while mask 0 keeps 20.
        return newAdapter(holder, loader, itemViewProvider, diffComparators,
                adapterPendingViewProvider, (n & 0x10) != 0 ? 5 : pageSize);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindRecycler(
            @NotNull ItemViewProvider<T> itemViewProvider,
            @NotNull Loader loader, @NotNull PendingViewProvider adapterPendingViewProvider,
            @NotNull DiffComparators<? super T> diffComparators,
            final int pageSize) {

        // Builds a new paged adapter each time it is invoked. The RecyclerView argument itself is
        // not used.
        final class AdapterFactory extends Lambda<PagerAdapter<T>> implements Function1<RecyclerView, PagerAdapter<T>> {

            AdapterFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final PagerAdapter<T> invoke(@NotNull RecyclerView it) {
                // Goes through newLoaderAdapter, so the adapter runs on the main dispatcher with
                // its own MainScope rather than a holder's lifecycle.
                return RecyclerBindingsKt.newLoaderAdapter(loader, itemViewProvider,
                        diffComparators, adapterPendingViewProvider, pageSize);
            }

        }

        // No layout manager is set here, so the RecyclerView keeps whatever manager it already
        // has.
        return wrapAdapterCreator(new AdapterFactory());
    }

    /**
     * Paged binding like bindRecycler, but it also sets the layout manager from
     * layoutManagerCreator and always uses the default page size.
     */
    public static final <T> FillerCreator<List<T>, RecyclerView> bindRecyclerWithLayout(
            ItemViewProvider<T> itemViewProvider,
            Loader loader, PendingViewProvider adapterPendingViewProvider,
            Function1<? super Context, ? extends RecyclerView.LayoutManager> layoutManagerCreator,
            DiffComparators<? super T> diffComparators) {

        final class DefaultLayoutAdapterFactory extends Lambda<PagerAdapter<T>> implements Function1<RecyclerView, PagerAdapter<T>> {

            DefaultLayoutAdapterFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final PagerAdapter<T> invoke(@NotNull RecyclerView it) {
                // Passing pageSize 0 with mask 16 makes the bridge substitute 5, so this binding
                // always pages by 5.
                return RecyclerBindingsKt.createSimpleAdapterDefault(loader, itemViewProvider,
                        diffComparators, adapterPendingViewProvider, 0, 16, null);
            }
        }


        // The layout manager comes from the caller, unlike bindRecycler, which leaves the manager
        // untouched.
        FillerCreator<List<T>, RecyclerView> fillerCreator = bindRecyclerView(
                layoutManagerCreator, new DefaultLayoutAdapterFactory());

        return fillerCreator;
    }

    // Default-argument bridge: bit 0x10 of the mask means pageSize was omitted (defaults to 5).
    public static FillerCreator createAdapterDefaultSpacing(
            ItemViewProvider itemViewProvider,
            Loader loader, PendingViewProvider adapterPendingViewProvider,
            DiffComparators diffComparators, int pageSize,
            int n, Object object) {
        if ((n & 0x10) != 0) {
            // Example: mask 0x11 also sets pageSize to 5, because only bit 0x10 is tested.
            pageSize = 5;
        }

        return bindRecycler(itemViewProvider, loader, adapterPendingViewProvider, diffComparators
                , pageSize);
    }

    /**
     * Same chain as newAdapter, but with no CombinedHolder. Host and scope are PendingAdapter's defaults.
     */
    @NotNull
    public static final <T> PagerAdapter<T> newLoaderAdapter(@NotNull Loader loader,
                                                             @NotNull ItemViewProvider<T> itemViewProvider,
                                                             @NotNull DiffComparators<? super T> diffComparators,
                                                             @NotNull PendingViewProvider adapterPendingViewProvider,
                                                             int pageSize) {
        // Dispatchers.Main.immediate serves both as the dispatcher and as the context added to a
        // fresh MainScope, so work already on the main thread runs at once instead of being posted
        // again. Each call creates its own scope.
        return new PagerAdapter(new PendingAdapter(loader, new DiffAdapter(itemViewProvider, null
                , diffComparators), adapterPendingViewProvider, Dispatchers.getMain().getImmediate(),
                CoroutineScopeKt.plus(CoroutineScopeKt.MainScope(), Dispatchers.getMain().getImmediate()), pageSize));
    }

    // Default-argument bridge: bit 0x10 of the mask means pageSize was omitted (defaults to 5).
    public static PagerAdapter createSimpleAdapterDefault(
            Loader loader, ItemViewProvider itemViewProvider,
            DiffComparators diffComparators, PendingViewProvider adapterPendingViewProvider,
            int pageSize, int n, Object object) {
        if ((n & 0x10) != 0) {
            pageSize = 5;
        }

        return newLoaderAdapter(loader, itemViewProvider, diffComparators,
                adapterPendingViewProvider, pageSize);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindAdapter(
            @NotNull ItemViewProvider<T> itemViewProvider,
            @NotNull DiffComparators<? super T> diffComparators) {
        // Makes a non-paged PagerAdapter straight from the view provider and comparators, with no
        // loader or page size.
        final class ItemAdapterFactory extends Lambda<PagerAdapter<T>> implements Function1<RecyclerView, PagerAdapter<T>> {

            ItemAdapterFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final PagerAdapter<T> invoke(@NotNull RecyclerView it) {
                return new PagerAdapter(itemViewProvider, diffComparators);
            }

        }

        // As in bindRecycler, no layout manager is set.
        return wrapAdapterCreator(new ItemAdapterFactory());
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindRecyclerWithLayoutManager(
            @NotNull ItemViewProvider<T> itemViewProvider,
            @NotNull Function1<? super Context, ? extends RecyclerView.LayoutManager> layoutManagerCreator,
            @NotNull DiffComparators<? super T> diffComparators) {

        final class LayoutAdapterFactory extends Lambda<PagerAdapter<T>> implements Function1<RecyclerView, PagerAdapter<T>> {

            LayoutAdapterFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final PagerAdapter<T> invoke(@NotNull RecyclerView it) {
                // This is the same non-paged adapter as in bindAdapter; only the layout manager
                // setup differs.
                return new PagerAdapter(itemViewProvider, diffComparators);
            }
        }

        // Pairs the plain adapter factory with a layout manager setter, which makes it the
        // non-paged counterpart of bindRecyclerWithLayout.
        return bindRecyclerView(layoutManagerCreator, new LayoutAdapterFactory());
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindRecyclerView(
            @NotNull Function1<? super Context, ? extends RecyclerView.LayoutManager> layoutManagerCreator,
            @NotNull Function1<? super RecyclerView, ? extends PagerAdapter<T>> adapterCreator) {

        // On each run it builds the layout manager from the RecyclerView's own Context and sets
        // it, replacing any manager already there.
        final class LayoutManagerSetter extends Lambda implements Function1 {

            LayoutManagerSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                // Untyped invoke bridge that casts the argument and delegates to
                // applyLayoutManager.
                RecyclerView recyclerView = (RecyclerView) o1;
                applyLayoutManager(recyclerView);
                return Unit.INSTANCE;
            }


            public final void applyLayoutManager(@NotNull RecyclerView it) {
                Function1<? super Context, ? extends RecyclerView.LayoutManager> layoutManagerCreatorFn = layoutManagerCreator;
                Context context = it.getContext();
                it.setLayoutManager(layoutManagerCreatorFn.invoke(context));
            }

        }
        return ViewMatchers.withViewSetup(wrapAdapterCreator(adapterCreator),
                new LayoutManagerSetter());
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindPagedRecyclerWithSpacing(
            @NotNull ItemViewProvider<T> itemViewProvider, @Px int spacing,
            @NotNull Loader loader, @NotNull PendingViewProvider adapterPendingViewProvider,
            @NotNull DiffComparators<? super T> diffComparators) {
        // Adds the padding decoration from RecyclerViewsKt.paddingDecoration on top of the default
        // paged vertical binding.
        return ViewMatchers.bindSetup(bindPagedRecycler(itemViewProvider, loader,
                adapterPendingViewProvider, diffComparators),
                RecyclerViewsKt.paddingDecoration(spacing));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindPagedRecycler(
            @NotNull ItemViewProvider<T> itemViewProvider,
            @NotNull Loader loader, @NotNull PendingViewProvider adapterPendingViewProvider,
            @NotNull DiffComparators<? super T> diffComparators) {
        // Uses a fixed vertical linear layout, and the page size falls to the default of 5 through
        // bindRecyclerWithLayout.
        return bindRecyclerWithLayout(itemViewProvider, loader, adapterPendingViewProvider,
                LinearLayoutFactory.FACTORIES.vertical(), diffComparators);
    }

    /**
     * The three bindLayoutResource variants build item views the same way and differ only in
     * decoration: two margins here, a single spacing in the spaced variant, and none in the simple
     * one.
     */
    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindLayoutResource(
            @LayoutRes int layoutRes,
            @NotNull FillerCreator<? super T, ? super View> itemFiller, @Px int horizontalMargin,
            @Px int verticalMargin,
            @NotNull DiffComparators<? super T> diffComparators) {
        // Builds an item view provider from the layout resource and item filler, then applies the
        // horizontal and vertical margins through MarginItemDecoration2's spaced margins.
        return bindRecyclerWithMargins(
                ItemViewProviders.createViewProvider(layoutRes, itemFiller, true),
                horizontalMargin,
                verticalMargin, diffComparators);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindLayoutResourceSpaced(
            @LayoutRes int layoutRes,
            @NotNull FillerCreator<? super T, ? super View> itemFiller, @Px int spacing,
            @NotNull DiffComparators<? super T> diffComparators) {
        return bindRecyclerWithSpacing(
                ItemViewProviders.createViewProvider(layoutRes, itemFiller, true), spacing,
                diffComparators);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindLayoutResourceSimple(
            @LayoutRes int layoutRes,
            @NotNull FillerCreator<? super T, ? super View> itemFiller,
            @NotNull DiffComparators<? super T> diffComparators) {
        return bindLinearRecycler(
                ItemViewProviders.createViewProvider(layoutRes, itemFiller, true),
                diffComparators);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindRecyclerWithMargins(
            @NotNull ItemViewProvider<T> itemViewProvider, @Px int horizontalMargin,
            @Px int verticalMargin,
            @NotNull DiffComparators<? super T> diffComparators) {
        // The margins go through withItemMargins, so they become a MarginItemDecoration added on
        // top of the vertical list binding.
        return withItemMargins(bindRecyclerWithLayoutManager(itemViewProvider,
                LinearLayoutFactory.FACTORIES.vertical(), diffComparators),
                MarginItemDecoration2.factory.spacedMargins(horizontalMargin, verticalMargin));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindRecyclerWithSpacing(
            @NotNull ItemViewProvider<T> itemViewProvider, @Px int spacing,
            @NotNull DiffComparators<? super T> diffComparators) {
        // Spacing uses the same padding decoration as bindPagedRecyclerWithSpacing, here over a
        // non-paged vertical list.
        return ViewMatchers.bindSetup(
                bindRecyclerWithLayoutManager(itemViewProvider,
                        LinearLayoutFactory.FACTORIES.vertical(), diffComparators),
                RecyclerViewsKt.paddingDecoration(spacing));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindLinearRecycler(
            @NotNull ItemViewProvider<T> itemViewProvider,
            @NotNull DiffComparators<? super T> diffComparators) {
        return bindRecyclerWithLayoutManager(itemViewProvider,
                LinearLayoutFactory.FACTORIES.vertical(), diffComparators);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> bindAdapterSupplier(
            @NotNull Function0<? extends ItemAdapter<T>> adapter) {

        // Builds a PagerAdapter around a caller-supplied ItemAdapter instead of one made from a
        // view provider.
        final class SupplierAdapterFactory extends Lambda<PagerAdapter<T>> implements Function1<RecyclerView, PagerAdapter<T>> {

            SupplierAdapterFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final PagerAdapter<T> invoke(@NotNull RecyclerView it) {
                // The supplier runs on each invocation, and whatever ItemAdapter it returns is
                // wrapped in a new PagerAdapter.
                return new PagerAdapter(adapter.invoke());
            }

        }
        // The layout is always a vertical linear one.
        return bindRecyclerView(LinearLayoutFactory.FACTORIES.vertical(), new SupplierAdapterFactory());
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, RecyclerView> wrapAdapterCreator(
            @NotNull Function1<? super RecyclerView, ? extends PagerAdapter<T>> adapterCreator) {
        // Every binding in this class that sets an adapter ends up here, where PagerAdapterFactory
        // turns the function into a FillerCreator for lists.
        return new PagerAdapterFactory(adapterCreator);
    }

    @NotNull
    public static final <T> FillerCreator<T, RecyclerView> withDivider(
            @NotNull FillerCreator<T, RecyclerView> n,
            @DrawableRes int dividerRes, boolean all) {

        // Loads the divider from each RecyclerView's Context at the time the decoration is built,
        // so the drawable follows that Context's theme.
        final class DrawableProvider extends Lambda<Drawable> implements Function1<Context, Drawable> {

            DrawableProvider() {
                super(1);
            }

            @Override
            @Nullable
            public final Drawable invoke(@NotNull Context it) {
                return ContextCompat.getDrawable(it, dividerRes);
            }
        }

        return withDividerDrawable(n, all, new DrawableProvider());
    }

    @NotNull
    public static final <T> FillerCreator<T, RecyclerView> withDividerDrawable(
            @NotNull FillerCreator<T, RecyclerView> n, boolean all,
            @NotNull Function1<? super Context, ? extends Drawable> dividerDrawable) {

        final class DividerDecorationFactory extends Lambda<RecyclerView.ItemDecoration> implements Function1<RecyclerView, RecyclerView.ItemDecoration> {

            DividerDecorationFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final RecyclerView.ItemDecoration invoke(@NotNull RecyclerView it) {

                Context context = it.getContext();
                // Intrinsics.checkNotNull throws if the view has no Context, before any drawable
                // lookup happens.
                Intrinsics.checkNotNull(context);

                // Without a layout manager the list is treated as vertical.
                boolean vertical;
                RecyclerView.LayoutManager layoutManager = it.getLayoutManager();
                if (layoutManager != null) {
                    // Orientation is read when this factory runs, so a layout manager set later is
                    // not seen. A manager that scrolls only horizontally gives vertical = false.
                    vertical = layoutManager.canScrollVertically();
                } else {
                    vertical = true;
                }

                Function1<? super Context, ? extends Drawable> dividerDrawableFn = dividerDrawable;

                Drawable drawable = dividerDrawableFn.invoke(context);

                boolean includeLastFlag = all;

                return new DividerItemDecoration(context, vertical, drawable, includeLastFlag);
            }
        }

        // The factory is passed through RecyclerViewsKt.decorationOf, so each RecyclerView gets
        // its own DividerItemDecoration.
        return ViewMatchers.bindSetup(n, RecyclerViewsKt.decorationOf(
                new DividerDecorationFactory())
        );
    }

    // Default-argument bridge: bit 2 of the mask means "all" was omitted (defaults to false).
    public static FillerCreator withBackgroundDefault(
            FillerCreator n, int dividerRes,
            boolean all, int n2, Object object) {
        if ((n2 & 2) != 0) {
            // Example: mask 2 with all true still gives false.
            all = false;
        }
        return withDivider(n, dividerRes, all);
    }

    // Default-argument bridge: bit 1 of the mask means "all" was omitted (defaults to false).
    public static FillerCreator withDividerDefault(
            FillerCreator n, boolean all, Function1 dividerDrawable,
            int n2, Object object) {
        if ((n2 & 1) != 0) {
            all = false;
        }
        return withDividerDrawable(n, all, dividerDrawable);
    }

    @NotNull
    public static final <T> FillerCreator<T, RecyclerView> withItemMargins(
            @NotNull FillerCreator<T, RecyclerView> n,
            @NotNull ItemMargins itemMargins) {
        // Wraps the given binding with one MarginItemDecoration for these margins, and that
        // decoration is shared wherever the binding is applied.
        return ViewMatchers.bindSetup(n, RecyclerViewsKt.marginsDecoration(itemMargins));
    }
}
