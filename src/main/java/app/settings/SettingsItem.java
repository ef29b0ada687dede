/*
 * One entry of the settings menu: a display name, plus an action that runs against the settings
 * list controller.
 */
package app.settings;

public interface SettingsItem {
	public String name();
	public void execute(InvestSettingsListController controller);
}
