/*
 * Builds the text of the About dialog and shows it through a DialogManager. showAboutDialog passes
 * the app name, version, bank info title and app info text, separated by newline pieces, to
 * appendInfos. appendInfos drops empty pieces and redundant separators and adds the rest to info.
 * showInfoDialog then shows info under the About menu label. Text builds up in info across calls,
 * and nothing here clears it.
 */
package app.dynamicmenu2;

import app.di.ComponentRegistry;
import app.dialog4.DialogManager;
import app.error2.ErrorHandler;
import app.preferences.ActivationPreferences;
import app.util3.ResourceUtils;

import android.text.TextUtils;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;

/**
 * Helpers for building "About" info dialog.
 */
public class AboutInfoBuilder
{

    public static final String NEWLINE = "\n";
    public static final String DOUBLE_NEWLINE = NEWLINE + NEWLINE;

    public ActivationPreferences activationPreferences;

    public StringBuilder info = new StringBuilder();


    public AboutInfoBuilder(ActivationPreferences activationPreferences) {
        super();
        this.activationPreferences = activationPreferences;
    }

    public static String getAppName()
    {
        return ResourceUtils.getString(R.string.APP_NAME);
    }

    public static String getBankInfoTitle()
    {
        return ResourceUtils.getString(R.string.STR_BankInfo);
    }

    public static String getAppInfoText()
    {
        return ResourceUtils.getString(R.string.MAIN_VIEW_APP_INFO);
    }

    /**
     * Fills the APP_VERSION format string with the version name taken from the application info of
     * the registered PlusComponent.
     */
    public static String getVersionInfo() {
        return String.format(ResourceUtils.getString(R.string.APP_VERSION), ComponentRegistry.getComponent(PlusComponent.class).getApplicationInfo().getVersionName());
    }

    /**
     * Appends each piece except: empty or null pieces; a piece equal to the next one, so a run of
     * equal pieces becomes one; a newline or double newline followed by an empty piece; and a
     * final single newline. Example: ("A", "\n", "", "\n", "B") appends "A", skips the newline
     * before "", skips "", then appends "\n" and "B", giving "A\nB".
     */
    public final void appendInfos(String... infos)
    {
        int l = infos.length;
        for (int i = 0; i < l; i++)
        {
            String current = infos[i];
            boolean currentIsEmpty = TextUtils.isEmpty(current);

            if (i < l - 1)
            {
                String next = infos[i + 1];

                if (!currentIsEmpty && !current.equals(next))
                {
                    if ((current.equals(NEWLINE) || current.equals(DOUBLE_NEWLINE)) && TextUtils.isEmpty(next))
                    {
                        continue;
                    }
                    info.append(current);
                }
            }
            else
            {
                if (!currentIsEmpty && !current.equals(NEWLINE))
                {
                    info.append(current);
                }
            }
        }
    }

    public void showAboutDialog(DialogManager dialogManger)
    {
        try
        {
            String space = " ";
            // All arguments are evaluated before appendInfos runs, so if any getter throws, this
            // call appends nothing and the dialog below shows whatever info already held. When the
            // app info text is empty, both it and the newline before it are dropped.
            appendInfos(getAppName(), NEWLINE,
                    getVersionInfo(), NEWLINE,

                    getBankInfoTitle(), NEWLINE,
                    space,NEWLINE,
                    getAppInfoText() );
        }
        catch (Exception e)
        {
            ErrorHandler.show(e, 6246);
        }
        showInfoDialog(dialogManger);
    }

    public final void showInfoDialog(DialogManager dialogManger)
    {
        dialogManger.showOkMessage(ResourceUtils.getString(R.string.MAIN_VIEW_ABOUT_MENU_LABEL), info.toString());
    }

}
