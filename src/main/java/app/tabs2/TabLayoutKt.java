/*
 * Adapts a single callback into a TabLayout selection listener, so callers can react to tab
 * selection with one function.
 */
package app.tabs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

public final class TabLayoutKt {

    public static final void addOnTabSelectedAction(@NotNull TabLayout layout, @NotNull Function1<? super TabLayout.Tab, Unit> action) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call registers a new listener, so registering twice runs the action twice per
        // selection.
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                action.invoke(tab);
            }

            // Unselect and reselect events are ignored, so tapping the already selected tab does
            // not run the action.
            @Override
            public void onTabUnselected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabReselected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        });
    }

}
