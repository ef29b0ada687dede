/*
 * A setup step that applies a stored color state list to the item's icon through MenuItemCompat.
 * addTintedIcon queues it after the icon step.
 */
package app.menu4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.view.MenuItemCompat;

import android.content.res.ColorStateList;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class TintSetter extends Lambda implements Function1 {

    public TintSetter(ColorStateList colorStateList) {
        super(1);
        this.tint = colorStateList;
    }

    public final ColorStateList tint;

    @Override
    public Object invoke(Object menuItem) {
        apply((MenuItem) menuItem);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // The stored tint may be null, as the parameter of addTintedIcon allows.
        MenuItemCompat.setIconTintList(menuItem, this.tint);
    }
}
