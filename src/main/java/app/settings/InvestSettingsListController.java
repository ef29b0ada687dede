/*
 * Builds the settings list from SettingsMenu and turns each SettingsItem into a SettingsListItem
 * row. reloadItems rebuilds the items and reloads the list on demand.
 */
package app.settings;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.session.ProfileManager;
import app.action8.ApplicationWindowHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

public class InvestSettingsListController extends BaseListController {

	@Inject
	public ProfileManager sessionInfo;
	@Inject
	public ApplicationWindowHelper windowHelper;

	public SettingsMenu loader;
	public List<SettingsItem> items;

	public InvestSettingsListController(Bundle arguments) {
		super(arguments);
		// setup state on creation

		this.loader = new SettingsMenu(sessionInfo, preferences, windowHelper);
		items = this.loader.buildItems(this);
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(-56);
	}

	public void reloadItems() {
		// The item list is rebuilt before loadItems runs, so the reload sees the new entries. Any
		// exception from loadItems is rethrown unchecked as IllegalStateException.
		items = this.loader.buildItems(this);
		try {
			loadItems();
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	@Override
	public void fillItems(List<BaseListItem> aList) {
		// items is set in the constructor and on each reload, before the list is filled.
		for (SettingsItem si : items) {
			aList.add(new SettingsListItem(this, si));
		}
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}
}
