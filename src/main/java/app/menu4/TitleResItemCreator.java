/*
 * An item factory that adds an item titled by a string resource id; the menu resolves the id, and
 * the inflater is ignored.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class TitleResItemCreator extends Lambda<MenuItem> implements Function2<Menu, MenuInflater, MenuItem> {

    public TitleResItemCreator(int i) {
        super(2);
        this.titleRes = i;
    }

    public final int titleRes;

    @Override
    @NotNull
    public final MenuItem invoke(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "<anonymous parameter 1>");
        // Menu.add(int) treats the argument as a string resource id, not as an item id.
        MenuItem menuItemAdd = menu.add(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(menuItemAdd, "add(...)");
        return menuItemAdd;
    }
}
