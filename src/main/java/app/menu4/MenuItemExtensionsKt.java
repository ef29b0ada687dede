/*
 * Helpers that act directly on an existing MenuItem, outside the builder. They force the item into
 * the action bar, react to the home item, attach a throttled click listener and tint the icon.
 * Each helper returns the item so calls can chain, except invokeOnHome, which returns whether the
 * item matched.
 */
package app.menu4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.view.MenuItemCompat;

import android.content.res.ColorStateList;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuItemExtensionsKt {
    @NotNull
    public static final MenuItem getShowAlways(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "<this>");
        // Replaces any earlier show-as-action flags rather than adding to them.
        MenuItem showAsActionFlags = menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        Intrinsics.checkNotNullExpressionValue(showAsActionFlags, "setShowAsActionFlags(...)");
        return showAsActionFlags;
    }

    public static final boolean invokeOnHome(@NotNull MenuItem menuItem, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(menuItem, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Compares the item's id with the platform's home id, the one used for the Up button in
        // the action bar.
        boolean isHome = menuItem.getItemId() == android.R.id.home;
        if (isHome) {
            action.invoke();
        }
        // Returning whether the item matched lets an onOptionsItemSelected caller report the
        // selection as handled.
        return isHome;
    }

    @NotNull
    public static final MenuItem setOnItemClick(@NotNull MenuItem menuItem, @NotNull Function1<? super MenuItem, Unit> action) {
        Intrinsics.checkNotNullParameter(menuItem, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Uses the same throttled listener the builder uses, with a throttle of its own.
        MenuItem onMenuItemClickListener = menuItem.setOnMenuItemClickListener(MenuItemBuilder.Companion.createClickListener(action));
        Intrinsics.checkNotNullExpressionValue(onMenuItemClickListener, "setOnMenuItemClickListener(...)");
        return onMenuItemClickListener;
    }

    @NotNull
    public static final MenuItem setIconTint(@NotNull MenuItem menuItem, @Nullable ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(menuItem, "<this>");
        // MenuItemCompat applies the tint list to the item's icon; the argument may be null.
        MenuItemCompat.setIconTintList(menuItem, colorStateList);
        return menuItem;
    }
}
