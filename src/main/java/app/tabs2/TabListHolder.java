/*
 * Exposes a tab config list as a no-argument function that returns the same list object each time,
 * so readers see later changes made to it.
 */
package app.tabs2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabListHolder extends Lambda implements Function0 {
    public final ArrayList<TabConfig> tabs;

    public TabListHolder(ArrayList<TabConfig> tabs) {
        super(0);
        this.tabs = tabs;
    }

    @NotNull
    public final List<TabConfig> getTabs() {
        return this.tabs;
    }


    @Override
    public Object invoke() {
        return tabs;
    }
}
