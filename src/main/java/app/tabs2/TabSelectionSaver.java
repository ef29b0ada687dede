/*
 * Keeps a TabLayout's selection across state saves by remembering the selected tab's tag. It
 * registers itself with the state registry under the class name plus saveName and collects tabs
 * through addTab. applySelection then adds them and selects the one whose tag equals the
 * remembered tag. restoreState must run before applySelection for a restored tag to take effect.
 */
package app.tabs2;

import kotlin.jvm.internal.Intrinsics;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabSelectionSaver implements StateProvider<Object> {
    @NotNull
    public final TabLayout tabLayout;
    @Nullable
    public Object selectedTag;
    @NotNull
    public final LinkedList<TabLayout.Tab> tabs;

    public TabSelectionSaver(@NotNull TabLayout tabLayout, @Nullable Object defaultSelectedTag, @NotNull StateRegistry stateRestorer, @NotNull String saveName) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
        Intrinsics.checkNotNullParameter(saveName, "saveName");
        this.tabLayout = tabLayout;
        this.selectedTag = defaultSelectedTag;
        this.tabs = new LinkedList();
        // The key combines the class name and saveName, so separate savers need distinct names to
        // get separate keys.
        stateRestorer.register(TabSelectionSaver.class.getName() + saveName, (StateProvider) this);
    }


    @NotNull
    public final TabSelectionSaver addTab(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tabs.add(tab);
        return this;
    }

    // Adds the collected tabs, marking and selecting the one whose tag matches the saved tag.
    public final void applySelection() {
        // i stays 0 when no tag matches, so the first tab is selected by default; with no tabs,
        // getTabAt returns null and nothing is selected.
        int i = 0;
        int nextIndex = 0;

        for (TabLayout.Tab tab : this.tabs) {
            int index = nextIndex++;
            // A tab with a null tag never matches, even when selectedTag is null.
            boolean selected = tab.getTag() != null && tab.getTag().equals(this.selectedTag);
            if (selected) {
                i = index;
            }

            this.tabLayout.addTab(tab, selected);
        }

        TabLayout.Tab selectedTab = this.tabLayout.getTabAt(i);
        if (selectedTab != null) {
            selectedTab.select();
        }

    }

    @Override
    @Nullable
    public Object collectState() {
        // With no selected tab the position is -1, getTabAt returns null, and null is saved.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab != null) {
            return tab.getTag();
        }
        return null;
    }

    @Override
    public void restoreState(@NotNull Object state) {
        Intrinsics.checkNotNullParameter(state, "selectedTabTag");
        selectedTag = state;
    }
}
