/*
 * Menu click listener that passes its stored window helper and help id to HelpMenu.showHelp and
 * returns that result, which is always true, so the click counts as consumed.
 */
package app.help;

import app.window.WindowHelper;

import android.view.MenuItem;

public final class HelpMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

	public final WindowHelper windowHandler;
	public final String helpId;

	public HelpMenuItemClickListener(WindowHelper windowHandler,String helpId){
		this.windowHandler = windowHandler;
		this.helpId = helpId;
	}
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
			return HelpMenu.showHelp(windowHandler,helpId,item);
	}
}
