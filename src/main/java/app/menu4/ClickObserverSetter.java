/*
 * Adapts a Consumer into a one-argument click action: invoking it passes the clicked menu item to
 * the consumer. setOnClickObserver then wraps it in a throttled listener.
 */
package app.menu4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.binding.Consumer;

import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public final class ClickObserverSetter extends Lambda implements Function1 {

    public ClickObserverSetter(Consumer<? super MenuItem> consumer) {
        super(1);
        this.onClickObserver = consumer;
    }

    public final Consumer<? super MenuItem> onClickObserver;

    @Override
    public Object invoke(Object menuItem) {
        // Returns Unit so the object fits the Function1 click-action shape.
        apply((MenuItem) menuItem);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        this.onClickObserver.accept(menuItem);
    }
}
