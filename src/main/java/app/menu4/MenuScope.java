/*
 * Collects the creators that build a menu and runs them in order when inflate is called. Most add
 * methods make a MenuItemBuilder, wrap it in a MenuCreator and register it through addCreator,
 * which then notifies every change listener. The builder is returned so callers can keep adding
 * setup steps; those steps apply on the next inflate without notifying anyone. Icon items are
 * built on top of titled items, so their setup steps follow the title's creation.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.res.ColorStateList;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuScope {

    @NotNull
    public final List<Function2<Menu, MenuInflater, Unit>> creators = new ArrayList<>();

    @NotNull
    public final ArrayList<Function0<Unit>> changeListeners = new ArrayList<>();

    /**
     * When bit 2 of mask is set, the title is replaced with an empty string before delegating. For
     * example, mask 2 adds an untitled icon item.
     */
    public static MenuItemBuilder addIconItemWithDefaults(MenuScope menuScope, int iconRes, CharSequence charSequence, int mask, Object obj) {
        if ((mask & 2) != 0) {
            charSequence = "";
        }
        return menuScope.addIconItem(iconRes, charSequence);
    }

    /**
     * When bit 4 of mask is set, the title is replaced with an empty string before delegating. For
     * example, mask 4 adds a tinted, untitled icon item.
     */
    public static MenuItemBuilder addTintedIconWithDefaults(MenuScope menuScope, int iconRes, ColorStateList colorStateList, CharSequence charSequence, int mask, Object obj) {
        if ((mask & 4) != 0) {
            charSequence = "";
        }
        return menuScope.addTintedIcon(iconRes, colorStateList, charSequence);
    }

    /**
     * The creator is stored before the listeners run, so a listener that re-inflates already sees
     * it.
     */
    public final void addCreator(@NotNull Function2<? super Menu, ? super MenuInflater, Unit> biConsumer) {
        Intrinsics.checkNotNullParameter(biConsumer, "creator");
        this.creators.add((Function2<Menu, MenuInflater, Unit>) biConsumer);
        Iterator<Function0<Unit>> it = this.changeListeners.iterator();
        while (it.hasNext()) {
            it.next().invoke();
        }
    }

    @NotNull
    public final MenuItemBuilder addTitleRes(@StringRes int i) {
        // Menu.add resolves the string resource when the item is created.
        return addMenuBuilder(new TitleResItemCreator(i));
    }

    @NotNull
    public final MenuItemBuilder addTitleProvider(@NotNull Function0<? extends CharSequence> title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The title function is called anew on every menu creation, so the item shows the value
        // current at that time.
        return addMenuBuilder(new TitleProviderItemCreator(title));
    }

    @NotNull
    public final MenuItemBuilder addTitle(@NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "title");
        // The same CharSequence is reused for every menu creation.
        return addMenuBuilder(new TitleItemCreator(charSequence));
    }

    /**
     * The builder is registered now but stays live: setups added to it later are still picked up
     * by its MenuCreator.
     */
    public final MenuItemBuilder addMenuBuilder(Function2<? super Menu, ? super MenuInflater, ? extends MenuItem> biConsumer) {
        MenuItemBuilder menuItemBuilder = new MenuItemBuilder(biConsumer);
        addCreator(new MenuCreator(menuItemBuilder));
        return menuItemBuilder;
    }

    @NotNull
    public final MenuItemBuilder addTintedIcon(@DrawableRes int i, @Nullable ColorStateList colorStateList, @NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "title");
        MenuItemBuilder menuItemBuilderAddIconItem = addIconItem(i, charSequence);
        menuItemBuilderAddIconItem.addMenuItemSetup(new TintSetter(colorStateList));
        return menuItemBuilderAddIconItem;
    }

    @NotNull
    public final MenuItemBuilder addIconItem(@DrawableRes int i, @NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "title");
        // Adds the titled item, then queues the icon and always-show steps. A later
        // setShowAsAction on the returned builder overrides the always-show flag.
        MenuItemBuilder menuItemBuilderAddTitle = addTitle(charSequence);
        menuItemBuilderAddTitle.setIcon(i);
        menuItemBuilderAddTitle.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return menuItemBuilderAddTitle;
    }

    public final MenuItemBuilder addCreatorFunction(Function1<? super Menu, ? extends MenuItem> itemCreator) {
        // Lets the caller add the item any way they like; the inflater is dropped.
        return addMenuBuilder(new FunctionItemCreator(itemCreator));
    }

    @NotNull
    public final ArrayList<Function0<Unit>> getChangeListeners() {
        return this.changeListeners;
    }

    public final void inflate(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Runs the creators in registration order, each with the same menu and inflater.
        Iterator<Function2<Menu, MenuInflater, Unit>> it = this.creators.iterator();
        while (it.hasNext()) {
            it.next().invoke(menu, menuInflater);
        }
    }
}
