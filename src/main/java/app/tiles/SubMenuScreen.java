/*
 * Activity controller base whose subclasses supply the sub-menus that SubMenuTilesFragment turns
 * into tiles.
 */
package app.tiles;

import android.os.Bundle;

import app.banking.ui.BaseActionActivity;

import com.dorrebex.android.modules.submenu.SubMenu;

import java.util.List;

public abstract class SubMenuScreen extends BaseActionActivity {

    public SubMenuScreen(Bundle aArgBundle) {
        super(aArgBundle);
    }

    public abstract List<SubMenu> getSubMenus();
}
