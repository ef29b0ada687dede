package app.theme;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the application's theme. Every theme config is stored under the same key, so
 * the last one registered is the one in use.
 */
public abstract class BaseTheme extends ConfigBase {

	public static final String CONFIG_NAME = BaseTheme.class.getName();

	public BaseTheme() {
		super(CONFIG_NAME);
	}

	/**
	 * Name of the theme's style resource.
	 */
	public abstract String getThemeName();

	/**
	 * True when the user may choose a theme, so a stored choice is used instead of the default.
	 */
	public boolean isThemeSelectionEnabled() {
		return true;
	}
}
