/*
 * Holds the help icon resource and a setup helper that makes a menu item always show as an action,
 * returned for chaining.
 */
package app.menu9;

import android.view.MenuItem;

import eu.pelravex.mobilebanking.R;

public final class MenuItemUtils{
	public static final int HELP_ICON = R.drawable.ic_menu_help;

	private MenuItemUtils(){
	}

	public static MenuItem setup(MenuItem menuItem){
		menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return menuItem;
	}
}
