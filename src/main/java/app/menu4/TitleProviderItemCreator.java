/*
 * An item factory whose title comes from a function called each time the menu is built, so a
 * changed value appears on the next creation.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class TitleProviderItemCreator extends Lambda<MenuItem> implements Function2<Menu, MenuInflater, MenuItem> {

    public TitleProviderItemCreator(Function0<? extends CharSequence> titleProvider) {
        super(2);
        this.title = titleProvider;
    }

    public final Function0<? extends CharSequence> title;

    @Override
    @NotNull
    public final MenuItem invoke(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "<anonymous parameter 1>");
        // The provider runs on every creation. Menu.add takes its result as the title, and the
        // added item is returned for the setup steps.
        MenuItem menuItemAdd = menu.add(this.title.invoke());
        Intrinsics.checkNotNullExpressionValue(menuItemAdd, "add(...)");
        return menuItemAdd;
    }
}
