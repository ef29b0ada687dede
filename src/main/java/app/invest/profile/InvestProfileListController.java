/*
 * Controller for the profile selection list. The constructor sets InvestProfileEventListener as
 * the handler footer and adds the "PR" package to the pager. export reads that package into
 * profileList and closes at once when there is exactly one profile. fillItems turns the permitted
 * profiles into InvestProfileListItem rows, and a row click calls activateProfile through
 * AuthService. The listener's onOk stores the default profile from the "PR" package in
 * sessionInfo, and closeController then returns it to a calling activity or opens the add-profile
 * window before closing.
 */
package app.invest.profile;

import app.auth.AuthService;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.result.IntentResults;
import app.session.ProfileManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfileData;
import com.dorrebex.android.modules.profile.ProfilePackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public class InvestProfileListController extends BaseListController {

    @Inject
    public ProfileManager sessionInfo;

    /**
     * Null until export runs; fillItems adds no rows while it is null.
     */
    public PackageList<Profile> profileList;
    /**
     * Builder received as a parameter and forwarded unchanged to window -6 under the same key
     * name.
     */
    @Parameter(name = "ADDTIONAL_WINDOW_LAUNCHER")
    public eWindowManager.WindowLauncherBuilder windowLauncherBuilder;

    /**
     * Read by the fragment's isValid to choose between asking to exit and opening the add-profile
     * window.
     */
    @Parameter(name = "PROFILE_LIST_CLOSE_ON_BACK")
    public boolean closeOnBack;

    public InvestProfileListController(Bundle args) {
        super(args);
        getHandler().setFooter(new InvestProfileEventListener(this));
        // Registers the "PR" key that export and the listener's onOk read the profile package
        // from.
        pager.addPackage(new PackageInfoImpl<>("PR"));
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(-5);
    }

    public final BaseListItem createItem(Profile object) {
        return new InvestProfileListItem(this, object);
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    /**
     * Errors while building or launching are shown with ErrorHandler under code 568 and not
     * rethrown, so closeController and the fragment's back handling carry on.
     */
    public void openAddProfileWindow() {
        try {
            eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-6);
            builder.putExtra("ADDTIONAL_WINDOW_LAUNCHER", windowLauncherBuilder);
            launch(builder);
        } catch (Exception e) {
            ErrorHandler.show(e, 568);
        }
    }

    public boolean isCloseOnBack() {
        return closeOnBack;
    }

    /**
     * Launched for a result (ChooseProfileActionResolver), the window hands back the chosen
     * profile and its caller opens the main menu; otherwise the follow-up window is launched
     * before the close message is sent.
     */
    public final void closeController() {
        // The controller's context must be an Activity, or this cast throws ClassCastException.
        android.app.Activity activity = (android.app.Activity) getContext();
        if (activity.getCallingActivity() != null)
            activity.setResult(android.app.Activity.RESULT_OK, IntentResults.toResultIntent(sessionInfo.getProfile()));
        else
        openAddProfileWindow();
        // The close message is sent on both branches.
        sendCloseMessage(eActivity.eCloseReason.Closed_By_Developer);
    }

    public class InvestProfileEventListener extends AuthorizationHandler {

        public InvestProfileEventListener(ControllerHost host) {
            super(host);
        }

        @Override
        public void onOk(CommunicationContext communicationContext) {
            // Without a "PR" package the session profile is left untouched, but the controller
            // still closes.
            if (communicationContext.hasPackage("PR", null)) {
                ProfilePackage profileView = (ProfilePackage) communicationContext.getPackage("PR", null);
                // Takes the first profile flagged default; if none is flagged, null is stored in
                // the session.
                Profile trueProfile = null;
                for (Profile profile : profileView.getData().getProfiles()) {
                    if (profile.getIsDefault()) {
                        trueProfile = profile;
                        break;
                    }
                }
                sessionInfo.setProfile(trueProfile);
            }
            closeController();
        }

        @Override
        public void onSessionInvalidated(CommunicationContext communicationContext) {
            // An invalidated session resets the whole app state through the app singleton.
            eMobileBankingApp.getInstance().resetState();
        }
    }

    /**
     * Exceptions from AuthService propagate to the caller; InvestProfileListItem catches them and
     * shows them.
     */
    public void activateProfile(String profileId, boolean saveAsDefault) throws Exception {
        AuthService.getInstance().setProfile(getHandler(), profileId, saveAsDefault);
    }

    /**
     * Runs loadAdditionalActions first, then reads the "PR" package. Exactly one profile is chosen
     * and closed on immediately, whatever its default flag or permission. With zero profiles, or
     * two or more, the list stays open for the user. Example: three profiles means no auto-close.
     */
    @Override
    public void export(PackageGetQuery query) throws Exception {
        loadAdditionalActions();
        ProfilePackage profileView = (ProfilePackage) query.getPackageMap().getPackage(new PackageInfoImpl<>("PR"));
        ProfileData data = profileView.getData();
        profileList = data.getProfiles();
        Profile autoChoosenProfile = null;
        if (profileList.size() == 1) {
            autoChoosenProfile = profileList.getFirst();
        }
        if (autoChoosenProfile != null) {
            sessionInfo.setProfile(autoChoosenProfile);
            closeController();
        }
    }

    @Override
    public void fillItems(List<BaseListItem> items) {
        if (profileList != null) {
            for (Profile profile : profileList) {
                // Profiles failing isPermitted(0) get no row, but they still count in export's
                // size check; one unpermitted profile alone is still auto-chosen.
                if (profile.isPermitted(0)) {
                    items.add(createItem(profile));
                }
            }
        }
    }
}
