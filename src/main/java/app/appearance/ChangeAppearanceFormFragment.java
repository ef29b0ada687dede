/*
 * Builds the appearance settings form: a panel with a radio group of the ThemeRegistry options,
 * the stored theme preselected, and an accept button. On accept, a ready ProfileManager only gets
 * an information message. Otherwise a confirmation question is shown, and a positive answer saves
 * the checked option's resource names through ThemeSettings and sends a LogoutQuery. Its
 * RestartApplicationHandler then restarts the app. isValid navigates back before reporting
 * success.
 */
package app.appearance;

import app.auth.LogoutQuery;
import app.config.AppConfig;
import app.core.ConfigAccess;
import app.form3.DynamicFormFragment;
import app.form3.SequenceCounter;
import app.to.PanelItem;
import app.to.RadioGroupItem;
import a.prefs.ThemeSettings;
import app.session.ProfileManager;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.dorrebex.modules.menu.logic.TypeMenu;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ChangeAppearanceFormFragment extends DynamicFormFragment {
    /**
     * This is the radio id chosen when the stored theme matches no option; 0 is the first key
     * ThemeRegistry inserts.
     */
    public static final int DEFAULT_THEME_INDEX = 0;
    @Inject
    public ProfileManager sessionInfo;

    /**
     * Both fields are replaced on every rebuildContent, so populateThemeList and the theme lookups
     * only work after a rebuild has run.
     */
    public RadioGroupItem<TypeMenu> themeList;
    public ThemeRegistry themeRegistry;

    private void navigateBack() {
        getController().launchWindow(eWindowManager.forWindow(-6), 568);
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        setWindowTitleRes(R.string.SETTINGS_CHANGE_APPEARANCE_TITLE);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new ChangeAppearanceController();
    }

    @Override
    public void rebuildContent(final boolean refresh) throws Exception {
        super.rebuildContent(refresh);
        // A fresh counter per rebuild gives the panel the first next() value and the radio group
        // the second.
        SequenceCounter counter = new SequenceCounter();

        PanelItem panel = new PanelItem(this, null, counter.next());
        themeList = new RadioGroupItem<>(this, null, counter.next());
        themeRegistry = new ThemeRegistry();

        new Button(getContext());
        View.OnClickListener changeThemeBtnListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // In this branch no theme is saved and no logout is sent.
                if (sessionInfo.isReady()) {
                    getDialogs()
                            .showMessage(getString(R.string.INFORMATION_TITLE), getString(eu.pelravex.mobilebanking.R.string.SETTINGS_CHANGE_APPEARANCE_NOT_SUPPORTED_IN_DEMO));
                } else {
                    // The selection is read when accept is clicked, and that button is what the
                    // positive answer saves.
                    final RadioButton selectedButton = themeList.getCheckedButton();
                    getDialogs().showQuestion(getString(R.string.INFORMATION_TITLE), getString(eu.pelravex.mobilebanking.R.string.SETTINGS_CHANGE_APPEARANCE_RESTART_APP), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Saving happens before the logout is sent, so the new theme is
                                // already stored when the handler restarts the app.
                                ChangeAppearanceFormFragment.this.saveSelectedTheme(selectedButton);
                                // The controller is cast to eIDataListener; a controller that does
                                // not implement it throws ClassCastException here.
                                RestartApplicationHandler handler = new RestartApplicationHandler(ChangeAppearanceFormFragment.this.getController(), (eIDataListener) ChangeAppearanceFormFragment.this.getController());
                                new LogoutQuery().sendWithListener(handler);
                            }
                        }
                    });
                }
            }

        };
        addFormItem(panel);
        panel.add(themeList);
        // This must come after themeList and themeRegistry are created above, because it reads
        // both.
        populateThemeList();

        addBottomButtonText(ResourceUtils.getStringWithContext(getContext(), R.string.CHANGE_PASSWORD_ACCEPT), changeThemeBtnListener);
    }

    public void populateThemeList() {
        themeList.clearButtons();

        Set<Map.Entry<Integer, ThemeOption>> entries = themeRegistry.getThemeOptions().entrySet();
        for (Map.Entry<Integer, app.appearance.ThemeOption> entry : entries) {
            Integer key = entry.getKey();
            app.appearance.ThemeOption value = entry.getValue();
            // The label is the option's display name and the id is its registry key, so ids 0 to 3
            // match what findCurrentThemeIndex returns.
            themeList.addButton(value.getDisplayName(), key, null);
        }
        themeList.selectButtonById(findCurrentThemeIndex());
    }

    public final int findCurrentThemeIndex() {
        AppConfig config = ConfigAccess.getConfigByClass(AppConfig.class);
        String currentTheme = new ThemeSettings().getTheme();

        Set<Map.Entry<Integer, ThemeOption>> entries = themeRegistry.getThemeOptions().entrySet();
        for (Map.Entry<Integer, ThemeOption> entry : entries) {
            // Either resource name selects the option; for example, a stored
            // Theme_InvestBlue_BackgroundColored returns key 1.
            if (entry.getValue().matchesResName(currentTheme)) {
                return entry.getKey();
            }
        }
        return DEFAULT_THEME_INDEX;
    }

    public final String getColoredThemeResName(String themeNameInApplication) {
        // The lookup is by display text; if no option has that text, findThemeByName returns null
        // and this line throws NullPointerException.
        return themeRegistry.findThemeByName(themeNameInApplication).getColorThemeResName();
    }

    public final String getThemeResName(String themeNameInApplication) {
        return themeRegistry.findThemeByName(themeNameInApplication).getThemeResName();
    }

    public final void saveSelectedTheme(final RadioButton selectedButton) {
        String themeNameInApplication = selectedButton.getText().toString();
        String themeName = getThemeResName(themeNameInApplication);
        String coloredThemeName = getColoredThemeResName(themeNameInApplication);
        ThemeSettings themeSettings = new ThemeSettings();
        // Both names are stored; for the Green option these are Theme_InvestGreen and
        // Theme_InvestGreen_BackgroundColored.
        themeSettings.saveTheme(themeName);
        themeSettings.setBackgroundTheme(coloredThemeName);
    }

    @Override
    public boolean isValid() {
        navigateBack();
        return true;
    }

    @Override
    public int getMenuResId() {
        return 283;
    }
}
