/*
 * Builds one menu item from a MenuItemBuilder when the menu is created. It calls the builder's
 * item factory, then runs each queued setup step on the new item in the order the steps were
 * added. MenuScope registers one of these per item as a creator.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MenuCreator extends Lambda implements Function2 {

    public MenuCreator(MenuItemBuilder builder) {
        super(2);
        this.builder = builder;
    }

    public final MenuItemBuilder builder;

    @Override
    public Object invoke(Object menu, Object menuInflater) {
        createMenu((Menu) menu, (MenuInflater) menuInflater);
        return Unit.INSTANCE;
    }

    public final void createMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // The factory adds the item to the menu and returns it; the setup steps run afterwards so
        // they act on the real item.
        MenuItem addedItem = (MenuItem) MenuItemBuilder.addItemOf(this.builder).invoke(menu, menuInflater);
        MenuItemBuilder menuItemBuilder = this.builder;
        // The list is read at creation time, so setups added to the builder after registration
        // still apply.
        Iterator it = menuItemBuilder.menuItemSetups.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(addedItem);
        }
    }
}
