/*
 * Tile screen for a SubMenuScreen controller. On each build it clears the tiles and adds one
 * AccountTile per sub-menu the controller returns. Each tile gets its own DynamicActionVisitor
 * bound to this fragment, plus the injected action manager.
 */
package app.tiles;

import app.action.visitor.ActionVisitor;
import app.action.visitor.DynamicActionVisitor;
import app.menu.MenuActionHandler;
import app.menu6.DynamicMenuItem;
import app.menu7.MenuEntry;
import app.action.ActionProvider2;

import android.os.Bundle;

import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

import java.util.List;

import javax.inject.Inject;

public abstract class SubMenuTilesFragment<T extends SubMenuScreen> extends TilesFragment<T> {

    @Inject
    public MenuActionHandler actionManager;

    public Tile2 createTile(MenuEntry item) {
        DynamicActionVisitor actionResovler = new DynamicActionVisitor(this);

        return new AccountTile(item, getActionManager(), actionResovler);
    }

    public MenuActionHandler<ActionVisitor<DynamicMenuItem>, DynamicMenuItem, ActionProvider2> getActionManager() {
        return actionManager;
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        // Clearing first keeps repeated builds from stacking duplicate tiles; a null sub-menu list
        // leaves the screen empty.
        clearTiles();
        List<SubMenu> subMenus = ((SubMenuScreen) getController()).getSubMenus();
        if (subMenus != null) {
            addSubMenuTiles(subMenus);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public final void addSubMenuTiles(List<SubMenu> aSubMenus) {
        for (SubMenu menuItem : aSubMenus) {
            // Fabryka
            MenuEntry menu = MenuEntry.wrap(menuItem);
            // createTile is the overridable step, while this final loop fixes the wrap, create and
            // add order.
            Tile2 tile = createTile(menu);
            addTile(tile);
        }
    }
}
