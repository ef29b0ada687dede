/*
 * A menu-item setup step that installs a throttled click listener around the stored action.
 * MenuCreator runs it on each newly added item.
 */
package app.menu4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class ClickListenerSetter extends Lambda implements Function1 {

    public ClickListenerSetter(Function1<? super MenuItem, Unit> clickAction) {
        super(1);
        this.onClickAction = (Function1<MenuItem, Unit>) clickAction;
    }

    public final Function1<MenuItem, Unit> onClickAction;

    @Override
    public Object invoke(Object menuItem) {
        apply((MenuItem) menuItem);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // A new listener, and with it a new throttle, is made on every apply, so each menu
        // creation starts with a fresh throttle.
        MenuItem.OnMenuItemClickListener onMenuItemClickListenerCreateClickListener = MenuItemBuilder.Companion.createClickListener(this.onClickAction);
        menuItem.setOnMenuItemClickListener(onMenuItemClickListenerCreateClickListener);
    }
}
