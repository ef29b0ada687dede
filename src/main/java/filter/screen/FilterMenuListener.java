/*
 * Menu click listener that resets a filter form: it clears the controller's start values, reloads
 * the screens, shows any failure with code 63 and always reports the click as handled.
 */
package filter.screen;

import app.error2.ErrorHandler;

import android.view.MenuItem;

public class FilterMenuListener implements MenuItem.OnMenuItemClickListener {

	public final FilterScreen screen;

	public FilterMenuListener(FilterScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Start values are cleared before loadScreens runs, so the reload begins without them.
		screen.getController().setStartValues(null);

		try {
			screen.loadScreens();
		} catch (Exception e) {
			ErrorHandler.show(e, 63);
		}
		return true;
	}
}
