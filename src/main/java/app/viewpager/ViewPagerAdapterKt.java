/*
 * Builds binders that attach a list-backed adapter to a ViewPager and then feed item lists into
 * it. listPagerAdapter is the core. For each pager it creates a ViewsAdapter from the item view
 * provider, wraps it with the supplied adapter factory, installs the wrapper on the pager, and
 * returns a Consumer that pushes each new list into the ViewsAdapter. The simplePagerAdapter
 * overloads choose the factory, either plain looping or looping with computed page sizes. Some
 * overloads also add a page margin as extra setup through ViewMatchers.bindSetup.
 */
package app.viewpager;

import app.binding.Consumer;
import app.list2.ItemViewProvider;
import app.list2.ItemViewProviders;
import app.list2.ViewsAdapter;
import app.pager.Page;
import androidx.viewpager.widget.PagerAdapter;
import app.view.bind.FillerCreator;
import app.view.bind.ViewMatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Px;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

final public class ViewPagerAdapterKt {
	@NotNull
    public static final <T> FillerCreator<List<T>, ViewPager> simplePagerAdapter(@NotNull ItemViewProvider<? super T> listItemCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        // Uses the plain looping factory and sets no margin, so the pager keeps whatever margin it
        // already had.
        return listPagerAdapter(listItemCreator, SimplePagerAdapterFactory.INSTANCE);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, ViewPager> simplePagerAdapter(@Px int pageMargin, @NotNull ItemViewProvider<? super T> listItemCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        // Same looping adapter, plus a PageMarginSetter bound as setup so that pageMargin pixels
        // separate the pages.
        return ViewMatchers.bindSetup(listPagerAdapter(listItemCreator, PlainPagerAdapterFactory.INSTANCE), new PageMarginSetter(pageMargin));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, ? super ViewPager> simplePagerAdapter(@Px int pageMargin, @NotNull ItemViewProvider<? super T> listItemCreator, @NotNull final Function2<? super Page, ? super Integer, Float> pageSizeExtractorCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        Intrinsics.checkNotNullParameter(pageSizeExtractorCreator, "pageSizeExtractorCreator");
        // Local factory that captures pageSizeExtractorCreator so the looping adapter can get a
        // Float size from a Page and an Integer.
        final class PageSizeAdapterCreator extends Lambda<PagerAdapter> implements Function2<ViewsAdapter<T>, ViewPager, PagerAdapter> {
            public PageSizeAdapterCreator() {
                super(2);
            }

            @Override
            @NotNull
            public final PagerAdapter invoke(@NotNull ViewsAdapter<T> simpleListAdapter, @NotNull ViewPager viewPager) {
                Intrinsics.checkNotNullParameter(simpleListAdapter, "simpleListAdapter");
                Intrinsics.checkNotNullParameter(viewPager, "viewPager");
                return LoopingPagerAdapterKt.createLoopingAdapterWithWidth(simpleListAdapter, pageSizeExtractorCreator, viewPager);
            }
        }
        // The margin setter is bound alongside the size-aware adapter in the same way as the
        // two-argument overload.
        return ViewMatchers.bindSetup(listPagerAdapter(listItemCreator, new PageSizeAdapterCreator()), new PageMarginSetter(pageMargin));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, ViewPager> simplePagerAdapter(@LayoutRes int layoutRes, @NotNull FillerCreator<? super T, ? super View> filler) {
        Intrinsics.checkNotNullParameter(filler, "filler");
        // Builds the item view provider from a layout resource and a per-item filler, then uses
        // the single-argument overload, so no margin is applied.
        return simplePagerAdapter(ItemViewProviders.createItemViewProvider(layoutRes, filler));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, ViewPager> listPagerAdapter(@NotNull ItemViewProvider<? super T> listItemCreator, @NotNull final Function2<? super ViewsAdapter<T>, ? super ViewPager, ? extends PagerAdapter> adapterCreator) {
        Intrinsics.checkNotNullParameter(listItemCreator, "listItemCreator");
        Intrinsics.checkNotNullParameter(adapterCreator, "adapterCreator");
        // Runs once for each pager that is bound. It creates the ViewsAdapter, has adapterCreator
        // wrap it, and installs the wrapper on the pager.
        final class AdapterSettingCreator extends Lambda<ViewsAdapter<T>> implements Function1<ViewPager, ViewsAdapter<T>> {
            public AdapterSettingCreator() {
                super(1);
            }

            @Override
            @NotNull
            public final ViewsAdapter<T> invoke(@NotNull ViewPager viewPager) {
                Intrinsics.checkNotNullParameter(viewPager, "viewPager");
                ViewsAdapter<T> viewsAdapter = new ViewsAdapter<T>(listItemCreator);
                // The pager holds the wrapper from adapterCreator, not viewsAdapter itself, while
                // item updates go to the viewsAdapter returned below.
                viewPager.setAdapter(adapterCreator.invoke(viewsAdapter, viewPager));
                return viewsAdapter;
            }
        }
        final Function1 adapterSettingCreator = new AdapterSettingCreator();
        // Each ViewPager passed to the returned creator gets its own ViewsAdapter and wrapper.
        return viewPager -> ViewPagerAdapterKt.listPagerAdapter$lambda$4(adapterSettingCreator, viewPager);
    }

    public static final Consumer listPagerAdapter$lambda$4(Function1 adapterSettingCreator, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(adapterSettingCreator, "$adapterSettingCreator");
        Intrinsics.checkNotNull(viewPager);
        // Adapter setup happens here, when the binder is created for a pager and before any items
        // arrive.
        final ViewsAdapter adapter = (ViewsAdapter) adapterSettingCreator.invoke(viewPager);
        return new Consumer() {
            @Override
            public final void accept(Object items) {
                // Each list that is received replaces the adapter's items through setItems.
                ViewPagerAdapterKt.listPagerAdapter$lambda$4$lambda$3(adapter, (List) items);
            }
        };
    }

    public static final void listPagerAdapter$lambda$4$lambda$3(ViewsAdapter adapter, List list) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        adapter.setItems(list);
    }
}
