/*
 * A setup step that sets a drawable resource as the menu item's icon. MenuItemBuilder.setIcon
 * queues one step per call, so after several calls the last one applied wins.
 */
package app.menu4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class IconSetter extends Lambda implements Function1 {

    public IconSetter(int i) {
        super(1);
        this.iconRes = i;
    }

    public final int iconRes;

    @Override
    public Object invoke(Object menuItem) {
        apply((MenuItem) menuItem);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        menuItem.setIcon(this.iconRes);
    }
}
