/*
 * Adapts a one-argument item factory to the two-argument item-adding shape that MenuItemBuilder
 * expects, ignoring the inflater. MenuScope.addCreatorFunction uses it so that callers can add an
 * item with their own menu call.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class FunctionItemCreator extends Lambda<MenuItem> implements Function2<Menu, MenuInflater, MenuItem> {

    public FunctionItemCreator(Function1<? super Menu, ? extends MenuItem> itemCreator) {
        super(2);
        this.function = (Function1<Menu, MenuItem>) itemCreator;
    }

    public final Function1<Menu, MenuItem> function;

    @Override
    @NotNull
    public final MenuItem invoke(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "<anonymous parameter 1>");
        // Whatever item the factory returns is the one that every queued setup step is applied to.
        return this.function.invoke(menu);
    }
}
