/*
 * Settings-screen configuration. withListItems stores a list of CHANGE_PIN, MENU_VIEW and
 * DEACTIVATION under the ListItems class name and returns this for chaining. isAllowed always
 * returns true. Both compatibility checks are true only when this object is an AppSettingsConfig
 * instance.
 */
package eu.pelravex.mobilebanking.system.configuration;

import app.config3.AppSettingsConfig;

public class SettingsConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eSettingsActivityConfig";

	public enum ListItems {
		TUTORIAL,
		ACCOUNT_VISIBLE,
		CHANGE_ACCOUNTS_OBSERVED,
		CHANGE_LANGUAGE,
		CHANGE_PASSWORD,
		CHANGE_PIN,
		DEACTIVATION,
		DEACTIVATION_WITH_POST,
		DEFAULT_PROFILE,
		LOGIN_TO_DEFAULT_PROFILE,
		DEFAULT_ACCOUNT,
		INDICATOR_BALLANCE,
		MENU_VIEW,
		MENU_VIEW_AFTER_LOGON,
		NOTIFICATIONS,
		REGISTRATION,
		STATISTIC,
		SHOW_PROFILE,
		ABOUT_APPLICATION,
		CONTACT_DATA,
		ACTIVATE_TOKEN,
		DEACTIVATE_TOKEN,
		LIMITS,
		USER_LIMIT,
		TELL_FRIEND,
		WHATS_NEW,
		AUTHENTICATION_METHOD,
		AUTOLOGIN_PROFILE,
		LOGIN_PASSWORD_FORM,
		REMOVE_REMEMBERED_LOGIN,
		CHANNELS_LIST;
	}

	public SettingsConfig() {
		super(configName);
	}

	public ConfigBase withListItems() {
		// A second call stores a fresh list in place of the old one, so the three items are never
		// added twice.
		ListBuilder<ListItems> requestListBuilder = createListBuilder(ListItems.class);//@formatter:off
		requestListBuilder
		 .add(ListItems.CHANGE_PIN)
		 .add(ListItems.MENU_VIEW)
		 .add(ListItems.DEACTIVATION);//@formatter:on

		return this;
	}

	public boolean isAllowed() {
		return true;
	}

	public boolean isCompatible() {
		return this instanceof AppSettingsConfig;
	}

	public boolean isCompatibleSecondary() {
		return this instanceof AppSettingsConfig;
	}
}
