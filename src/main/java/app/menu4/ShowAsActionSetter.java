/*
 * A setup step that sets the item's show-as-action value; the value may be several flags ORed
 * together, as setShowAsActionFlags builds it.
 */
package app.menu4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class ShowAsActionSetter extends Lambda implements Function1 {

    public ShowAsActionSetter(int i) {
        super(1);
        this.showAsAction = i;
    }

    public final int showAsAction;

    @Override
    public Object invoke(Object menuItem) {
        apply((MenuItem) menuItem);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Replaces the item's previous value, so the last step queued wins.
        menuItem.setShowAsAction(this.showAsAction);
    }
}
