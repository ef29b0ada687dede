/*
 * Shows the splash layout on creation and then routes the launch in handleLaunch: either closing
 * itself and opening the main menu, or clearing the task and restarting the whole app.
 */
package eu.pelravex.mobilebanking.invest.ui;

import android.os.Bundle;

import app.format.AppRestarter;
import app.mainmenu.MainMenuCaller;
import app.session.ProfileManager;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeeplinkActivity extends SimpleActivityWithWindowHelper {
    @Inject
    public ProfileManager sessionInfo;

    @NotNull
    public final ProfileManager getSessionInfo() {
        return this.sessionInfo;
    }

    public final void setSessionInfo(@NotNull ProfileManager profileManager) {
        this.sessionInfo = profileManager;
    }

    /**
     * The main-menu route needs all three: a stored profile, an active inactivityTimer and a
     * session that is not yet ready. In every other case the app restarts.
     */
    public final void handleLaunch() {
        boolean loggedIn = getSessionInfo().hasProfile();
        if (loggedIn && inactivityTimer.isActive() && !getSessionInfo().isReady()) {
            // finish() comes before the menu call, so this activity leaves the back stack.
            finish();
            getManager().getActionProvider().execute(new MainMenuCaller());
            return;
        }
        // finishAffinity closes every activity of this task before the restart. The timer is
        // stopped first, so it does not fire during the restart.
        finishAffinity();
        inactivityTimer.stop();
        AppRestarter.restart();
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(eu.pelravex.android.finance.legacy.banking_core_lib.R.layout.splash);
        handleLaunch();
    }
}
