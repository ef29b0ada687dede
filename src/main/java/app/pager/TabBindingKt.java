/*
 * Connects a ViewPager2 with a TabLayout. attachTabLayout sets a PagerAdapter on the pager and
 * attaches a TabLayoutMediator whose callback, applyTabTitle, names each tab from the adapter item
 * at that position. attachTabLayoutWithItems first builds such an adapter and fills it from a
 * given list. addOnPageSelected registers a callback that passes each selected position to an
 * action.
 */
package app.pager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.adapter2.DiffUtilsKt;
import app.adapter2.PagerAdapter;
import app.list2.ItemViewProvider;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabBindingKt {

    /**
     * Wraps action in a ViewPager2.OnPageChangeCallback it registers. The callback's onPageSelected(position)
     * forwards the position to action unchanged.
     */
    public static final void addOnPageSelected(@NotNull final ViewPager2 $this$addOnPageSelected, @NotNull final Function1<? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter($this$addOnPageSelected, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        $this$addOnPageSelected.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                action.invoke(position);
            }
        });
    }

    /* Sets the adapter on the pager and links the tab layout to it, so the
     * tab titles are taken from the adapter's items.
     * @param pager viewPager
     * @param tabLayout TabLayout
     * @param adapter adapter set on the pager
     * @param tabTitle lambda that translates from an item to a tab title.
     */
    public static final <E> void attachTabLayout(@NotNull ViewPager2 pager, @NotNull TabLayout tabLayout,
                                                 @NotNull PagerAdapter<E> adapter,  @NotNull Function1<? super E, ? extends CharSequence> tabTitle) {
        Intrinsics.checkNotNullParameter(pager, "<this>");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        // The adapter must be set before attach(), because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        pager.setAdapter( adapter );
        // The mediator creates one tab per adapter item and, by default, rebuilds the tabs when
        // the adapter reports data changes.
        new TabLayoutMediator(tabLayout, pager, (tab, it) -> TabBindingKt.applyTabTitle(adapter, tabTitle, tab, it)).attach();
    }

    public static final <E> void attachTabLayoutWithItems(@NotNull ViewPager2 pager,
                                                          @NotNull TabLayout tabLayout,
                                                          @NotNull List<? extends E> items,
                                                          @NotNull ItemViewProvider<E> viewsProvider,
                                                          @NotNull Function1<? super E, ? extends CharSequence> tabTitle) {
        Intrinsics.checkNotNullParameter(pager, "<this>");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        // The adapter uses DiffUtilsKt.DEFAULT_COMPARATOR, and the items are handed to it before
        // it is attached to the pager.
        PagerAdapter<E> adapter = new PagerAdapter(viewsProvider, DiffUtilsKt.DEFAULT_COMPARATOR);
        adapter.accept( items );
        attachTabLayout(pager, tabLayout, adapter, tabTitle);
    }

    /**
     * Mediator callback. it is the position of the tab being configured.
     */
    public static final void applyTabTitle(@NotNull PagerAdapter $adapter, @NotNull final Function1 $tabTitle, @NotNull TabLayout.Tab tab, int it) {
        Intrinsics.checkNotNullParameter($adapter, "$adapter");
        Intrinsics.checkNotNullParameter($tabTitle, "$tabTitle");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // getAt may return null for a position. The tab then gets null text and tabTitle is not
        // called.
        Object item = $adapter.getAt(it);
        tab.setText(item != null ? (CharSequence) $tabTitle.invoke(item) : null);
    }
}
