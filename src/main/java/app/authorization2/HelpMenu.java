/*
 * Adds a help action to an options menu and opens the help window named by the operation's
 * authorization. hasHelpWindow reports whether a help window id exists. openHelpWindow sends a
 * HelpRequest for that id through the form's action provider.
 */
package app.authorization2;

import app.form3.AbstractDynamicForm;
import app.help2.HelpRequest;
import app.util3.ResourceUtils;

import app.summary.SummaryDesc;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import eu.pelravex.mobilebanking.R;

public class HelpMenu {
	public AbstractDynamicForm controller;
	public SummaryDesc summaryDesc;

	public HelpMenu(AbstractDynamicForm controller, SummaryDesc summaryDescription) {
		this.controller = controller;
		this.summaryDesc = summaryDescription;
	}

	public void addHelpMenuItem(Menu menu) {
		// Uses fixed item id 2 in group Menu.FIRST. The icon comes from a theme attribute, so it
		// follows the current theme.
		int itemId = 2;
		MenuItem helpItem = menu.add(Menu.FIRST, itemId, Menu.NONE, ResourceUtils.getString(R.string.HELP_MENU_LABEL));
		helpItem.setIcon(ResourceUtils.getResourceIdFromAttr(controller.getContext(),R.attr.ic_menu_option_help));
		helpItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				openHelpWindow();
				return true;
			}
		});
		helpItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	public boolean hasHelpWindow() {
		return summaryDesc != null && !TextUtils.isEmpty(summaryDesc.getAuthorization().getHelpWindowID());

	}

	/**
	 * Expects hasHelpWindow to have returned true. The id is passed as is, with null as the
	 * request's second argument.
	 */
	public void openHelpWindow() {
		String helpWindowId = summaryDesc.getAuthorization().getHelpWindowID();
		controller.getModel().getManager().getActionProvider().execute(new HelpRequest(helpWindowId, null));
	}
}
