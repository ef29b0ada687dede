/*
 * Runs an Action2 through a WindowHelper's action provider, either directly or from a menu item
 * click listener that delegates to the same method.
 */
package app.menu9;

import app.util2.AppContext;
import app.window.WindowHelper;
import app.action.Action2;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class ActionMenuHelper{
	public static boolean runAction(@NonNull WindowHelper windowHelper, @NonNull Action2 actionCaller){
		// Any exception from the provider is swallowed and shown as a short toast. The method
		// returns true either way, so the menu click always counts as handled.
		try{
			windowHelper.getActionProvider().execute(actionCaller);
		}catch(Exception ignored){
			Toast.makeText(AppContext.getInstance(), "Option is not implemented yet", Toast.LENGTH_SHORT).show();
		}
		return true;
	}

	@NonNull
	public static MenuItem.OnMenuItemClickListener createClickListener(@NonNull final WindowHelper windowHelper, @NonNull final Action2 actionCaller){
		return new ActionClickListener(windowHelper, actionCaller);
	}

	/**
	 * Holds the helper and action so the click can run them later, when the item is picked.
	 */
	private static class ActionClickListener implements MenuItem.OnMenuItemClickListener{
		private final WindowHelper windowHelper;
		private final Action2 actionCaller;

		public ActionClickListener(final WindowHelper windowHelper, final Action2 actionCaller){
			this.windowHelper = windowHelper;
			this.actionCaller = actionCaller;
		}

		@Override
		public boolean onMenuItemClick(MenuItem menuItem){
			return ActionMenuHelper.runAction(windowHelper, actionCaller);
		}
	}
}
