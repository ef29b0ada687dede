/*
 * Wires a ViewPager2 and a TabLayout to a list of tabs given as title/fragment-supplier pairs or
 * as TabConfig values. Fragment suppliers go into a FragmentListAdapter set on the pager, while a
 * TabLayoutMediator asks configureTab to style each tab by index from a supplied config list.
 * setTabs wires a fixed list once. bindTabsToPager rebuilds the adapter and mediator for every
 * list published on a bus, and unsubscribes when the host fragment's view lifecycle is destroyed.
 */
package app.tabs2;

import app.events4.Listener;
import app.events4.Observable2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import app.core.Pair2;
import kotlin.Unit;
import app.events3.EventBusUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleOwner;
import app.pager.FragmentListAdapter;
import app.util.CollectionUtilsKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabSetupKt {

    /**
     * Forwards to configureTab with the same arguments.
     */
    public static void configureTabAt(Function0<? extends List<TabConfig>> currentTabs, TabLayout.Tab tab, int i) {
        configureTab(currentTabs, tab, i);
    }


    /**
     * Forwards to removeOnDestroy.
     */
    public static void onLifecycleEvent(Observable2 observable2, Listener listener, LifecycleOwner owner, Lifecycle.Event event) {
        removeOnDestroy(observable2, listener, owner, event);
    }

    public static final TabLayoutMediator attachMediator(ViewPager2 viewPager2, TabLayout layout, Function0<? extends List<TabConfig>> currentTabs) {
        return attachMediatorTo(viewPager2, layout, currentTabs);
    }

    /**
     * Delegates to toConfigs.
     */
    public static final List<TabConfig> toConfigList(List<? extends Pair2<? extends CharSequence, ? extends Function0<? extends Fragment>>> list) {
        return toConfigs(list);
    }

    /**
     * Both createAdapter and createFragmentAdapter build the same adapter over the host fragment
     * and the supplier list.
     */
    public static final FragmentListAdapter createAdapter(Fragment fragment, List<? extends Function0<? extends Fragment>> list) {
        return new FragmentListAdapter(fragment, list);
    }


    /**
     * Looks up the config by the tab's index in the list the supplier returns at call time, so a
     * supplier backed by a changing list sees its current contents. An index beyond the list
     * yields null from getOrNull, and the tab is left unconfigured.
     */
    public static final void configureTab(Function0<? extends List<TabConfig>> currentTabs, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(currentTabs, "$currentTabs");
        Intrinsics.checkNotNullParameter(tab, "tab");
        TabConfig config = CollectionsKt.getOrNull(currentTabs.invoke(), i);
        if (config != null) {
            Function1<TabLayout.Tab, Unit> configurator = config.getConfigurator();
            if (configurator != null) {
                configurator.invoke(tab);
            }
        }
    }


    public static final TabLayoutMediator attachMediatorTo(ViewPager2 viewPager2, TabLayout tabLayout, Function0<? extends List<TabConfig>> currentTabs) {
        TabLayoutMediator mediator = createMediator(viewPager2, tabLayout, currentTabs);
        // attach makes the mediator build tabs from the pager's adapter, so the adapter must
        // already be set on the pager before this call.
        mediator.attach();
        return mediator;
    }

    public static final TabLayoutMediator createMediator(ViewPager2 vp, TabLayout tab, Function0<? extends List<TabConfig>> tabs) {
        // The callback closes over the supplier, not over a copy of its list.
        return new TabLayoutMediator(tab, vp, (tab2, i) -> configureTab(tabs, tab2, i));
    }

    public static final FragmentListAdapter createFragmentAdapter(Fragment fragment, List<? extends Function0<? extends Fragment>> list) {
        return new FragmentListAdapter(fragment, list);
    }

    public static final List<TabConfig> toConfigs(
            List<? extends Pair2<? extends CharSequence, ? extends Function0<? extends Fragment>>> list) {

        Iterable iterable = list;

        // collectionSizeOrDefault gives the list size for collections and 10 otherwise; it is used
        // only as the initial capacity.
        ArrayList<TabConfig> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Pair2 pair = (Pair2) iterator.next();

            // Sets the pair's title as the tab text.
            final class TitleConfigurator extends Lambda implements Function1 {
                TitleConfigurator() {
                    super(1);
                }

                public final void configure(@NotNull TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "it");
                    // Each configurator captures the pair from its own loop pass, so tab k gets
                    // the title of the k-th pair.
                    tab.setText((CharSequence) pair.first);
                }

                @Override
                public Object invoke(Object o) {
                    configure((TabLayout.Tab) o);
                    return Unit.INSTANCE;
                }
            }
            Function1<TabLayout.Tab, Unit> tabTitleConfigurator = new TitleConfigurator();
            // The pair's second value becomes the tab's fragment supplier, in list order.
            result.add(new TabConfig(tabTitleConfigurator, (Function0) pair.second));
        }

        return result;
    }

    /**
     * An index with no tab is ignored instead of throwing.
     */
    public static final void selectTabAt(@NotNull TabLayout tabLayout, int index) {
        Intrinsics.checkNotNullParameter(tabLayout, "<this>");
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }

    }

    public static final void bindTabsToPager(@NotNull Fragment hostFragment, @NotNull ViewPager2 viewPager2, @NotNull TabLayout tabLayout, @NotNull Observable2<List<Pair2<CharSequence, Function0<Fragment>>>> tabsChangeBus) {
        Intrinsics.checkNotNullParameter(hostFragment, "<this>");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(tabsChangeBus, "tabsChangeBus");
        // currentTabs is one list kept for the whole binding; each update replaces its contents in
        // place, so the TabListHolder given to each mediator reads the newest configs.
        ArrayList currentTabs = new ArrayList();
        // Holds the mediator from the previous update so it can be detached before the next one is
        // attached.
        Ref.ObjectRef<TabLayoutMediator> mediatorRef = new Ref.ObjectRef();
        class TabsListener extends Lambda implements Function1 {

            TabsListener() {
                super(1);
            }

            public final void configure(List<? extends Pair2<? extends CharSequence, ? extends Function0<? extends Fragment>>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Updating currentTabs first matters: the new mediator, attached at the end of
                // this method, reads it when building tabs.
                CollectionUtilsKt.replaceAll(currentTabs, toConfigs(it));
                Iterable iterable = it;
                ArrayList fragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Pair2 pair : (Iterable<Pair2>) iterable) {
                    fragments.add((Function0) pair.second);
                }
                // A fresh adapter is built and set for each update, replacing the pager's pages
                // with the new suppliers in list order.
                FragmentListAdapter adapter = new FragmentListAdapter(hostFragment, fragments);
                viewPager2.setAdapter(adapter);
                TabLayoutMediator mediator = mediatorRef.element;
                // Detaching the old mediator stops it from reacting to the pager; the reference is
                // null on the first update.
                if (mediator != null) {
                    mediator.detach();
                }

                mediatorRef.element = attachMediatorTo(viewPager2, tabLayout, new TabListHolder(currentTabs));
            }

            @Override
            public Object invoke(Object o) {
                List<Pair2<CharSequence, Function0<Fragment>>> list = (List<Pair2<CharSequence, Function0<Fragment>>>) o;
                configure(list);
                return Unit.INSTANCE;
            }
        }


        TabsListener tabsListener = new TabsListener();
        Listener<List<Pair2<CharSequence, Function0<Fragment>>>> registerListener =
                EventBusUtilsKt.subscribeWith(tabsChangeBus, (Function1<? super List<Pair2<CharSequence, Function0<Fragment>>>, Unit>) (Function1) tabsListener);
        // Requires the fragment's view to exist, since getViewLifecycleOwner throws otherwise; the
        // observer ties the subscription to the view lifecycle rather than to the fragment's own
        // lifecycle.
        hostFragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> removeOnDestroy(tabsChangeBus, registerListener, owner, event));

    }

    // Drops the bus listener once the view lifecycle is destroyed.
    public static final void removeOnDestroy(Observable2 tabsChangeBus, Listener registerListener, LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(tabsChangeBus, "$tabsChangeBus");
        Intrinsics.checkNotNullParameter(registerListener, "$registerListener");
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            EventBusUtilsKt.unsubscribeListener(tabsChangeBus, registerListener);
        }

    }

    public static final void setTabs(@NotNull Fragment hostFragment, @NotNull ViewPager2 viewPager2, @NotNull TabLayout tabLayout, @NotNull List<TabConfig> tabs) {
        Intrinsics.checkNotNullParameter(hostFragment, "<this>");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Iterable<TabConfig> iterable = tabs;
        ArrayList fragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TabConfig config : iterable) {
            fragments.add(config.fragment);
        }
        // The adapter is set before the mediator is attached below, which the attach step
        // requires.
        viewPager2.setAdapter(new FragmentListAdapter(hostFragment, fragments));

        class TabListSupplier extends Lambda implements Function0 {

            public TabListSupplier() {
                super(0);
            }

            @NotNull
            public final List<TabConfig> getTabs() {
                return tabs;
            }

            @Override
            public Object invoke() {
                return tabs;
            }
        }

        // The supplier returns the caller's list itself, so tabs are read from that list whenever
        // the mediator configures them; the mediator is neither returned nor kept.
        TabListSupplier tabsFn = new TabListSupplier();
        attachMediatorTo(viewPager2, tabLayout, tabsFn);
    }

    public static final void setTabsVararg(@NotNull Fragment hostFragment, @NotNull ViewPager2 viewPager2, @NotNull TabLayout tabLayout,
                                           @NotNull Pair2<? extends CharSequence, ? extends Function0<? extends Fragment>>... tabs) {
        Intrinsics.checkNotNullParameter(hostFragment, "<this>");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        // Converts the pairs to configs in array order and delegates to setTabs.
        setTabs(hostFragment, viewPager2, tabLayout, toConfigs(ArraysKt.toList(tabs)));
    }

}
