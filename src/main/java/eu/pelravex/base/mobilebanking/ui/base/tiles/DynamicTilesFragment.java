/*
 * Builds a tile screen from the model's sub-menus. On each build the existing tiles are removed
 * and one MenuTile is added per SubMenu. Each tile wraps a MenuEntry made from that sub-menu, the
 * injected actionFactory and a new ActionCallback bound to this fragment.
 */
package eu.pelravex.base.mobilebanking.ui.base.tiles;

import android.os.Bundle;

import com.dorrebex.android.actions.ActionContext;
import com.dorrebex.android.modules.submenu.SubMenu;
import com.dorrebex.modules.menu.logic.MenuEntry;

import actionfactory.ActionFactory;
import actiongroup.ActionCallback;
import actiongroup.ActionGroup;
import actionitem.ActionItem;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

import java.util.List;

import javax.inject.Inject;

public abstract class DynamicTilesFragment<T extends TilesData>
        extends TilesFragment<T> {

    /**
     * Passed into every tile, so injection must have happened before onBuild runs.
     */
    @Inject
    protected ActionFactory actionFactory;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private ActionFactory<ActionGroup<ActionItem>, ActionItem, ActionContext> getActionFactory() {
        return this.actionFactory;
    }

    @Override
    protected final void onBuild(eBuildMode mode) {
        super.onBuild(mode);
        // Clearing first keeps a rebuild from stacking a second set of tiles on top of the first.
        clearTiles();
        List<SubMenu> subMenus = getModel().getSubMenus();
        // A null list leaves the screen with no tiles.
        if (subMenus != null) {
            for (SubMenu subMenu : subMenus) {
                MenuEntry item = MenuEntry.fromSubMenu(subMenu);
                ActionCallback callback = new ActionCallback(this);
                addTile(new MenuTile(item, actionFactory, callback));
            }
        }
    }

    /**
     * Creates tiles for each entry in the same way as onBuild, but without clearing first, and the
     * list must be non-null.
     */
    private void addSubMenus(List<SubMenu> subMenus) {
        for (SubMenu subMenu : subMenus) {
            MenuEntry item = MenuEntry.fromSubMenu(subMenu);
            ActionCallback callback = new ActionCallback(this);
            addTile(new MenuTile(item, actionFactory, callback));
        }
    }

    /**
     * Builds a single MenuTile with its own callback without adding it to the view.
     */
    private Tile createTile(MenuEntry item) {
        ActionCallback callback = new ActionCallback(this);
        return new MenuTile(item, actionFactory, callback);
    }
}
