/*
 * Pairs a tab-setup callback with a supplier of that tab's page fragment, as an immutable value
 * with copy, component accessors, equality, hashing and a text form. The configurator is later run
 * against a TabLayout tab at the matching index, while the supplier is handed to a pager adapter
 * to build the page.
 */
package app.tabs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabConfig {
    @NotNull
    public final Function1<TabLayout.Tab, Unit> tabConfigurator;
    @NotNull
    public final Function0<Fragment> fragment;

    /**
     * Both arguments are checked for null before they are stored; the casts only narrow the
     * wildcard types and do nothing at runtime.
     */
    public TabConfig(@NotNull Function1<? super TabLayout.Tab, Unit> tabConfigurator, @NotNull Function0<? extends Fragment> fragment) {
        Intrinsics.checkNotNullParameter(tabConfigurator, "tabConfigurator");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.tabConfigurator = (Function1<TabLayout.Tab, Unit>) tabConfigurator;
        this.fragment = (Function0<Fragment>) fragment;
    }

    // Bit 1 of mask keeps the current configurator, bit 2 the current fragment supplier.
    public static TabConfig copy$default(TabConfig tabConfig, Function1 tabConfigurator, Function0 fragment, int mask, Object unused) {
        // For example, mask 2 keeps the stored fragment supplier and takes the passed
        // configurator.
        return tabConfig.copy((mask & 1) != 0 ? tabConfig.tabConfigurator : tabConfigurator, (mask & 2) != 0 ? tabConfig.fragment : fragment);
    }

    @NotNull
    public final Function1<TabLayout.Tab, Unit> component1() {
        return this.tabConfigurator;
    }

    @NotNull
    public final Function0<Fragment> component2() {
        return this.fragment;
    }

    @NotNull
    public final TabConfig copy(@NotNull Function1<? super TabLayout.Tab, Unit> tabConfigurator, @NotNull Function0<? extends Fragment> fragment) {
        Intrinsics.checkNotNullParameter(tabConfigurator, "tabConfigurator");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new TabConfig(tabConfigurator, fragment);
    }

    @NotNull
    public final Function0<Fragment> getFragmentAdapter() {
        return fragment;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TabConfig)) {
            return false;
        }

        TabConfig other = (TabConfig) obj;
        // Functions are compared with their own equals, so two separately created lambda objects
        // are unequal unless their class overrides it.
        if (!Intrinsics.areEqual(tabConfigurator, other.tabConfigurator)) {
            return false;
        }


        if (!Intrinsics.areEqual(fragment, other.fragment)) {
            return false;
        }

        return true;
    }

    @NotNull
    public final Function1<TabLayout.Tab, Unit> getConfigurator() {
        return this.tabConfigurator;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as configurator hash times 31 plus fragment hash, which keeps it
        // consistent with equals; overflow simply wraps.
        int result = this.tabConfigurator.hashCode();
        return result * 31 + this.fragment.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TabConfig(tabConfigurator=" + this.tabConfigurator + ", fragment=" + this.fragment + ")";
    }


}
