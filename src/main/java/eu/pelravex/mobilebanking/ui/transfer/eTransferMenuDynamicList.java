/*
 * Submenu list that only swaps in a different options menu resource.
 */
package eu.pelravex.mobilebanking.ui.transfer;

import eu.pelravex.mobilebanking.ui.submenu.eSubMenuList;

public class eTransferMenuDynamicList extends eSubMenuList {
		
	@Override
	public int getMenuResId() {
		return 178;
	}
}
