/*
 * Turns a two-argument menu-building function into an androidx MenuProvider, so a MenuHost calls
 * the function whenever it creates its menu.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class MenuProviderAdapter implements MenuProvider {

    public final Function2<Menu, MenuInflater, Unit> menuProvider;

    public MenuProviderAdapter(Function2<? super Menu, ? super MenuInflater, Unit> biConsumer) {
        this.menuProvider = (Function2<Menu, MenuInflater, Unit>) biConsumer;
    }

    @Override
    public boolean onMenuItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Never claims a selection, so clicks are left to the listeners installed on the items
        // themselves or to other handlers.
        return false;
    }

    @Override
    public void onCreateMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // The function adds items to the passed menu; nothing is kept between creations.
        this.menuProvider.invoke(menu, menuInflater);
    }
}
