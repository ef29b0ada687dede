/*
 * Builds the ordered list of entries for the settings screen once, in the constructor.
 */
package app.config3;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;
import eu.pelravex.mobilebanking.system.configuration.SettingsConfig;

public class AppSettingsConfig extends SettingsConfig {

	public AppSettingsConfig() {
		// Entries are appended in display order; only the final one goes through the builder's add
		// method instead of straight into its items list.
		ConfigBase.ListBuilder listItems = createListBuilder(ListItems.class);
		listItems.items.add(ListItems.TUTORIAL);
		listItems.items.add(ListItems.USER_LIMIT);
		listItems.items.add(ListItems.LIMITS);
		listItems.items.add(ListItems.CHANGE_PASSWORD);
		listItems.items.add(ListItems.CHANGE_PIN);
		listItems.items.add(ListItems.DEACTIVATE_TOKEN);
		listItems.items.add(ListItems.DEFAULT_PROFILE);
		listItems.items.add(ListItems.DEFAULT_ACCOUNT);
		listItems.items.add(ListItems.CONTACT_DATA);
		listItems.items.add(ListItems.AUTHENTICATION_METHOD);
		listItems.items.add(ListItems.DEACTIVATION_WITH_POST);
		listItems.add(ListItems.ABOUT_APPLICATION);
	}

}
