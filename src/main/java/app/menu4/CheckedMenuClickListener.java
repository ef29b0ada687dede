/*
 * Menu-item click listener that hands each click to the companion's throttle check, which runs the
 * stored action only when the throttle lets the click through.
 */
package app.menu4;

import app.codec.Throttle;
import kotlin.jvm.functions.Function1;

import android.view.MenuItem;

public final class CheckedMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public CheckedMenuClickListener(Throttle checker, Function1 onClickAction) {
        this.checker = checker;
        this.onClickAction = onClickAction;
    }

    public final Throttle checker;
    public final Function1 onClickAction;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MenuItemBuilder.Companion.invokeIfChecked(this.checker, this.onClickAction, menuItem);
        // Reports the click as consumed even when the throttle skipped the action.
        return true;
    }
}
