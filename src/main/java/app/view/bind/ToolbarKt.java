/*
 * Gives a Toolbar a navigation icon from a drawable resource and a click listener that runs the
 * given action, ignoring which view was clicked. The listener lambda goes through
 * onNavigationClick, which null-checks the captured action before invoking it.
 */
package app.view.bind;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToolbarKt {
    public static final void setNavigationAction(@NotNull Toolbar toolbar, @DrawableRes int i, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        toolbar.setNavigationIcon(i);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(action, view));
    }

    public static void performNavigationClick(Function0 action, View view) {
        onNavigationClick(action, view);
    }

    public static final void onNavigationClick(Function0 action, View view) {
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }
}
