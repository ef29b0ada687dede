package app.view.bind;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToolbarKt {
    /**
     * The icon is set first, then the listener. A later call replaces both.
     */
    public static final void setNavigationAction(@NotNull Toolbar toolbar, @DrawableRes int i, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(function0, "action");
        toolbar.setNavigationIcon(i);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(function0, view));
    }

    /**
     * Takes the same path as a navigation click.
     */
    public static void performNavigationClick(Function0 function0, View view) {
        onNavigationClick(function0, view);
    }

    public static final void onNavigationClick(Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(function0, "$action");
        function0.invoke();
    }
}
