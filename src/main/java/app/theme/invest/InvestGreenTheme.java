/*
 * Supplies the theme name strings for the green invest theme and for its background-coloured
 * variant.
 */
package app.theme.invest;

import app.theme.BaseTheme;

public class InvestGreenTheme extends BaseTheme {

	@Override
	public String getThemeName() {
		return "Theme_InvestGreen";
	}

	public String themeNameBackgroundColored() {
		return "Theme_InvestGreen_BackgroundColored";
	}
	
}
