/*
 * Builds FillerCreator bindings for ViewPager2. createAdapterFactory makes a PagerAdapter for each
 * pager, through AdapterCreator, which also sets it on that pager, and returns a consumer that
 * pushes each new list into that adapter. createPagerWithPreview and createPagerWithMargin pair
 * that factory with a setup lambda, PreviewSetup or MarginSetup, through
 * ViewMatchers.withViewSetup; the setup applies the page transform and decorations from
 * PagerPreviewKt. createTabLinker instead looks up a pager and a TabLayout inside a given view and
 * links them through TabBindingKt, with the adapter it creates serving as the list consumer.
 */
package app.pager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.adapter2.DiffComparators;
import app.adapter2.DiffUtilsKt;
import app.adapter2.PagerAdapter;
import app.binding.Consumer;
import app.list2.ItemViewProvider;
import app.view.bind.FillerCreator;
import app.view.bind.ViewMatchers;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Px;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PagerBindingKt {

    /**
     * Sizes are pixels and are passed unchanged to PagerPreviewKt.setSidePagesPreview when the
     * setup runs. edgeMargin becomes the outer offset of the first and last page.
     */
    @NotNull
    public static final <T> FillerCreator<List<T>, ViewPager2> createPagerWithPreview(@Px final int pageSize,
            @Px final int pageSpacing, @Px final int edgeMargin,
            @NotNull final ItemViewProvider<? super T> listItemCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        return ViewMatchers.withViewSetup(createAdapterFactory(listItemCreator), new PreviewSetup(pageSize, pageSpacing,
                edgeMargin ));
    }

    /**
     * Like createPagerWithPreview but without an edge margin. The setup calls setSidePagesMargin,
     * which shifts pages by pageSize + pageSpacing and adds pageSpacing on both sides of each
     * page.
     */
    @NotNull
    public static final <T> FillerCreator<List<T>, ViewPager2> createPagerWithMargin(@Px final int pageSize,
            @Px final int pageSpacing, @NotNull final ItemViewProvider<? super T> listItemCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        return ViewMatchers.withViewSetup(createAdapterFactory(listItemCreator), new MarginSetup(pageSize,pageSpacing));
    }

    /**
     * One AdapterCreator serves every pager this creator is applied to. Each application still
     * builds its own PagerAdapter with DiffUtilsKt.DEFAULT_COMPARATOR, so two pagers get separate
     * adapters.
     */
    @NotNull
    public static final <T> FillerCreator<List<T>, ViewPager2> createAdapterFactory(
            @NotNull final ItemViewProvider<? super T> listItemCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        AdapterCreator<T> adapterSettingCreator = new AdapterCreator<>( listItemCreator );
        return pager -> {
            Intrinsics.checkNotNull(pager);
            // The adapter is created and set on the pager once, before any list arrives. The
            // returned consumer then only forwards lists to it.
            final PagerAdapter adapter = adapterSettingCreator.invoke(pager);
            return listnew -> {
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // The raw cast drops the element type so the list can be handed to accept.
                adapter.accept((List) listnew);
            };
        };
    }

    /**
     * The views are looked up by id in each view the creator is given, so both ids must belong to
     * views inside it. Unlike createAdapterFactory, this uses the caller's diffComparators rather
     * than the default comparator.
     */
    @NotNull
    public static final <T> FillerCreator<List<T>, View> createTabLinker(
            @IdRes final int pagerId,
            @IdRes final int tabLayoutId,
            @NotNull final ItemViewProvider<T> adapterViews,
            @NotNull final DiffComparators<? super T> diffComparators,
            @NotNull final Function1<? super T, ? extends CharSequence> tabTitle
            ) {
            Intrinsics.checkNotNullParameter( adapterViews, "adapterViews" );
            Intrinsics.checkNotNullParameter( diffComparators, "diffComparators" );
            Intrinsics.checkNotNullParameter( tabTitle, "tabTitle" );
            return view -> bindTabsFromView( adapterViews, diffComparators, pagerId, tabLayoutId, tabTitle, view );
    }

    /* Links the pager and the tab layout found in the view through a new adapter, which is
     * returned as the consumer of the list. Without both views nothing is bound.
     */
    public static final Consumer bindTabsFromView(@NotNull ItemViewProvider adapterViews,
                                             @NotNull DiffComparators diffComparators, int pagerId, int tabLayoutId,
                                             @NotNull final Function1 tabTitle, View view) {
            Intrinsics.checkNotNullParameter(adapterViews, "$adapterViews");
            Intrinsics.checkNotNullParameter(diffComparators, "$diffComparators");
            Intrinsics.checkNotNullParameter(tabTitle, "$tabTitle");
            // The adapter is built before the lookup, so when either view is missing it is
            // discarded unused.
            PagerAdapter adapter = new PagerAdapter<>(adapterViews, diffComparators);
            // The casts throw ClassCastException if an id resolves to a view of another type.
            ViewPager2 pager = (ViewPager2) view.findViewById(pagerId);
            TabLayout layout = (TabLayout) view.findViewById(tabLayoutId);
            if (pager != null && layout != null) {
                TabBindingKt.attachTabLayout(pager, layout, adapter, tabTitle);
                return adapter;//being the consumer for the submitList of the pager to be in sync with the layout
            } else {
                return Consumer.EMPTY_CONSUMER;
            }
    }

    /**
     * Captures the sizes at creation. Every call applies the side-page preview and returns Unit.INSTANCE.
     */
    private static class PreviewSetup extends Lambda<Unit> implements Function1<ViewPager2, Unit> {
        private PreviewSetup(final int pageSize, final int pageSpacing, final int edgeMargin) {
            // Arity 1 for Lambda, matching the single ViewPager2 argument of Function1.
            super( 1 );
            this.pageSize = pageSize;
            this.pageSpacing = pageSpacing;
            this.edgeMargin = edgeMargin;
        }

        final int pageSize;
        final int pageSpacing;
        final int edgeMargin;

        @Override
        public Unit invoke(ViewPager2 pager) {
            setUp( pager);
            return Unit.INSTANCE;
        }

        public final void setUp(@NotNull ViewPager2 it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PagerPreviewKt.setSidePagesPreview(it, pageSize, pageSpacing, edgeMargin);
        }
    }

    /**
     * Same shape as PreviewSetup but without an edge margin. Each call applies setSidePagesMargin
     * and returns Unit.INSTANCE.
     */
    private static class MarginSetup extends Lambda<Unit> implements Function1<ViewPager2, Unit> {
        private MarginSetup(final int pageSize, final int pageSpacing) {
            super( 1 );
            this.pageSize = pageSize;
            this.pageSpacing = pageSpacing;
        }

        final int pageSize;
        final int pageSpacing;

        @Override
        public Unit invoke(ViewPager2 pager) {
            setUp( pager);
            return Unit.INSTANCE;
        }

        public final void setUp(@NotNull ViewPager2 it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PagerPreviewKt.setSidePagesMargin(it, pageSize, pageSpacing);
        }
    }

    /**
     * Maps a pager to a new PagerAdapter and sets it on that pager, so callers receive an adapter
     * that is already attached.
     */
    private static class AdapterCreator<T> extends Lambda<PagerAdapter<? super T>> implements Function1<ViewPager2, PagerAdapter<? super T>> {
        private AdapterCreator(final ItemViewProvider<? super T> listItemCreator) {
            super( 1 );
            this.listItemCreator = listItemCreator;
        }

        final ItemViewProvider<? super T> listItemCreator;

        @NotNull
        @Override
        public final PagerAdapter<? super T> invoke(@NotNull ViewPager2 pager) {
            Intrinsics.checkNotNullParameter(pager, "viewPager2");
            final PagerAdapter<? super T> adapter = new PagerAdapter<>(listItemCreator, DiffUtilsKt.DEFAULT_COMPARATOR);
            pager.setAdapter(adapter);
            return adapter;
        }
    }
}
