/*
 * Overrides applyTheme to read the chosen theme from ThemeSettings, keep its name in themeName,
 * and apply its background theme index through setTheme.
 */
package eu.pelravex.mobilebanking.invest.ui.common;

import a.prefs.ThemeSettings;

import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;

/**
 * Extending {@link SingleFragmentActivity} overriding the applyTheme() method to make customized.
 *
 */
public class ThemedSingleFragmentBankingActivity extends SingleFragmentActivity {

    /**
     * Stays null until applyTheme runs, and subclasses read it to pick theme-specific resources.
     */
    public String themeName;

    @Override
    public void applyTheme() {
        ThemeSettings themeSettings = new ThemeSettings();
        themeName = themeSettings.getTheme();
        setTheme(themeSettings.getBackgroundThemeIndex());
    }
}
