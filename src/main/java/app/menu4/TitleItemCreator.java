/*
 * An item factory that adds an item with a fixed title to the menu and returns it for the setup
 * steps; the inflater is ignored.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class TitleItemCreator extends Lambda<MenuItem> implements Function2<Menu, MenuInflater, MenuItem> {

    public TitleItemCreator(CharSequence charSequence) {
        super(2);
        this.title = charSequence;
    }

    public final CharSequence title;

    @Override
    @NotNull
    public final MenuItem invoke(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "<anonymous parameter 1>");
        // Menu.add with only a title gives the item no group, id or order, so items keep the order
        // in which their creators run.
        MenuItem menuItemAdd = menu.add(this.title);
        Intrinsics.checkNotNullExpressionValue(menuItemAdd, "add(...)");
        return menuItemAdd;
    }
}
