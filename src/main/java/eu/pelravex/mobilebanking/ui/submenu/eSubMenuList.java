/*
 * Submenu list screen driven by a SubMenuController. After each content build it sets the window
 * title from the controller, and the controller's submenu id decides whether a refresh menu is
 * offered.
 */
package eu.pelravex.mobilebanking.ui.submenu;

import app.submenu.SubMenuController;

import android.view.Menu;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicList;

public class eSubMenuList extends eMobileBankingDynamicList {

	public static final String SUBMENU_ID_KEY = "sbmenuid";
	public static final String COMMUNICATION_TYPE_KEY = "communicationtype";

	private void updateTitle() {
		setTitle(getSubMenuAdapter().getWindowTitle());
	}

	@Override
	public void buildContent(eBuildMode aBuildMode) throws Exception {
		super.buildContent(aBuildMode);
		updateTitle();
	}

	@Override
	public void initController(boolean aAdapterExists) throws Exception {
		super.initController(aAdapterExists);
	}

    public String getMenuName() {
        return getSubMenuAdapter().getSubMenuId();
    }

    public SubMenuController getSubMenuAdapter(){
		// Throws ClassCastException if the controller is not a SubMenuController.
		return (SubMenuController) getController();
	}

	@Override
	public int getMenuResId() {
		return 149;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean hasRefreshMenu() {
		// compareTo returns 0 only for equal strings, so only the submenu id "deftrn.lt." gets a
		// refresh menu.
		return getMenuName().compareTo("deftrn.lt.") == 0;
	}
}
