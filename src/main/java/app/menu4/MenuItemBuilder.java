/*
 * Describes one menu item as an item factory plus an ordered list of setup steps, where each step
 * is a function that changes the item. The fluent setters only append steps. Nothing touches a
 * menu until a MenuCreator, from asMenuCreator or MenuScope, calls the factory and replays the
 * steps on the returned item. Because the steps run in order, a later call for the same property
 * overrides an earlier one. Click actions are wrapped in a listener whose throttle decides whether
 * each click runs the action.
 */
package app.menu4;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.codec.Throttle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class MenuItemBuilder {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Function2<Menu, MenuInflater, MenuItem> addItem;

    public MenuItemBuilder(@NotNull Function2<? super Menu, ? super MenuInflater, ? extends MenuItem> addItem) {
        Intrinsics.checkNotNullParameter(addItem, "addItem");
        this.addItem = (Function2<Menu, MenuInflater, MenuItem>) addItem;
        this.menuItemSetups = new ArrayList<>();
    }

    /**
     * Applied to the item in insertion order each time the menu is created.
     */
    @NotNull
    public ArrayList<Function1<MenuItem, Unit>> menuItemSetups;

    /**
     * Static accessors that MenuCreator uses to read the factory and the setup list.
     */
    public static final Function2 addItemOf(MenuItemBuilder menuItemBuilder) {
        return menuItemBuilder.addItem;
    }

    public static final ArrayList menuItemSetupsOf(MenuItemBuilder menuItemBuilder) {
        return menuItemBuilder.menuItemSetups;
    }

    /**
     * Static forwarder to the companion, so callers can make a throttled listener without going
     * through Companion.
     */
    @JvmStatic
    @NotNull
    public static final MenuItem.OnMenuItemClickListener createClickListener(@NotNull Function1<? super MenuItem, Unit> onClickAction) {
        return Companion.createClickListener(onClickAction);
    }

    @SuppressLint({"AlwaysShowAction"})
    @NotNull
    public final MenuItemBuilder alwaysShow() {
        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return this;
    }

    @NotNull
    public final Function2<Menu, MenuInflater, Unit> asMenuCreator() {
        return new MenuCreator(this);
    }

    @NotNull
    public final MenuItemBuilder setShowAsAction(int i) {
        addMenuItemSetup(new ShowAsActionSetter(i));
        return this;
    }

    @NotNull
    public final MenuItemBuilder setShowAsActionFlags(@NotNull int... showAsActionFlags) {
        Intrinsics.checkNotNullParameter(showAsActionFlags, "showAsActionFlags");
        int combined = 0;
        for (int flag : showAsActionFlags) {
            combined |= flag;
        }
        setShowAsAction(combined);
        return this;
    }

    @NotNull
    public final MenuItemBuilder addMenuItemSetup(@NotNull Function1<? super MenuItem, Unit> menuItemSetup) {
        Intrinsics.checkNotNullParameter(menuItemSetup, "menuItemSetup");
        this.menuItemSetups.add((Function1<MenuItem, Unit>) menuItemSetup);
        return this;
    }

    @NotNull
    public final MenuItemBuilder setOnClickAction(@NotNull Function1<? super MenuItem, Unit> onClickAction) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        addMenuItemSetup(new ClickListenerSetter(onClickAction));
        return this;
    }

    @NotNull
    public final MenuItemBuilder setOnClickCallback(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "onClickAction");
        setOnClickObserver(ConsumerKt.asSink(action));
        return this;
    }

    @NotNull
    public final MenuItemBuilder setOnClickObserver(@NotNull Consumer<? super MenuItem> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "onClickAction");
        setOnClickAction(new ClickObserverSetter(consumer));
        return this;
    }

    @NotNull
    public final MenuItemBuilder setIcon(@DrawableRes int i) {
        addMenuItemSetup(new IconSetter(i));
        return this;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Delegates to invokeIfChecked and always returns true.
         */
        public static boolean onCheckedClick(Throttle throttle, Function1 onClickAction, MenuItem menuItem) {
            invokeIfChecked(throttle, onClickAction, menuItem);
            return true;
        }

        // Runs the click action only when the throttle lets this click through.
        public static final boolean invokeIfChecked(Throttle throttle, Function1 onClickAction, MenuItem menuItem) {
            Intrinsics.checkNotNullParameter(throttle, "$checker");
            Intrinsics.checkNotNullParameter(onClickAction, "$onClickAction");
            Intrinsics.checkNotNullParameter(menuItem, "it");
            // tryAcquire decides for each click; when it refuses, the action is not run.
            if (throttle.tryAcquire()) {
                onClickAction.invoke(menuItem);
            }
            // Returns true in both cases, so the click always counts as handled.
            return true;
        }

        @JvmStatic
        @NotNull
        public final MenuItem.OnMenuItemClickListener createClickListener(@NotNull Function1<? super MenuItem, Unit> onClickAction) {
            // Each call builds a new Throttle, so no two listeners share throttle state.
            Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
            final Throttle throttle = new Throttle(0L, 1, null);
            return new CheckedMenuClickListener(throttle, onClickAction);
        }

        private Companion() {
        }
    }
}
