/*
 * Static helpers for the help menu entry: addHelpItem adds an always-visible item with the help
 * icon, and clicks on it reach showHelp through HelpMenuItemClickListener.
 */
package app.help;

import app.menu9.MenuItemUtils;
import app.window.WindowHelper;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public final class HelpMenu {

	/**
	 * Private constructor: the class has only static members.
	 */
	private HelpMenu() {
		super();
	}

	/**
	 * Shows a placeholder toast for the given help id.
	 */
	public static boolean showHelp(WindowHelper windowHandler, String helpId, MenuItem item) {
        Toast.makeText(windowHandler.getContext(), "TODO Help: " + helpId, Toast.LENGTH_LONG).show();
		return true;
	}

	/**
	 * Returns the created item so the caller can adjust it further.
	 */
	public static MenuItem addHelpItem(final Menu menu, String title, String helpId, final WindowHelper windowHandler) {
		MenuItem menuItem = menu.add(title);
        menuItem.setOnMenuItemClickListener(new HelpMenuItemClickListener(windowHandler, helpId));
        menuItem.setIcon(MenuItemUtils.HELP_ICON);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return menuItem;
	}
}
