/*
 * Runs the screen for setting a first password or changing one. Either constructor fixes the flags
 * and attaches FormControllerListener as the footer of the communication handler, which
 * updatePassword and changePassword also pass to AuthService. On a virtual reply, the listener's
 * substatus check reopens this screen or asks for the "PR" profile package. handleQuery then
 * receives that package, picks a profile and opens the next window before closing this one. On an
 * OK reply the listener relaunches the root window or closes the screen.
 */
package app.changepassword;

import app.auth.AuthService;
import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.query2.CommunicationManager;
import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.certificate.AuthorizationHandler;
import app.request.PackageRequest;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.error2.ErrorHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfilePackage;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;

import javax.inject.Inject;

/**
 * Kontroler dla ekranu zmiany hasła.
 *
 */
public class ChangePasswordFormController extends FormController {

    /**
     * True for a first password; createRequest then uses window -3 instead of -57.
     */
    private boolean newPassword;

    /**
     * Set only by the Bundle constructor; launchChangePassword copies it into IS_FORCED of the
     * next window.
     */
    private boolean forced;

    /**
     * Set only by the Bundle constructor. In onOk it decides between relaunching the root window
     * and closing this screen.
     */
    private boolean fromActivation;

    @Inject
    ProfileManager sessionInfo;

    /**
     * Passed on unchanged as ADDTIONAL_WINDOW_LAUNCHER to whichever profile window handleQuery
     * opens.
     */
    @Parameter(name = "ADDTIONAL_WINDOW_LAUNCHER")
    private eWindowManager.WindowLauncherBuilder additionalWindowLauncher;

    /**
     * Holds the profile package that handleQuery reads; ChangePasswordFormControllerFactory fills
     * it.
     */
    @Inject
    PackageCache cacheManager;

    /**
     * Konstruktor.
     *
     * @param aIsNewPassword  false jeśli to zmiana hasła, true jeśli to pierwsze hasło
     */
    public ChangePasswordFormController(boolean aIsNewPassword) {
        newPassword = aIsNewPassword;
        // The listener keeps this controller and casts it back to ChangePasswordFormController in
        // onOk and launchChangePassword.
        getCommunicationHandler().setFooter(new FormControllerListener(this));
        // A failure to load additional actions is only logged, so construction still completes.
        try {
            loadAdditionalActions();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Konstruktor na potrzeby przywracania.
     *
     * @param aBundle  dane kontekstowe
     */
    public ChangePasswordFormController(Bundle aBundle) {
        super(aBundle);
        getCommunicationHandler().setFooter(new FormControllerListener(this));
        // Missing keys read as false, because Bundle.getBoolean defaults to false.
        newPassword = aBundle.getBoolean("PARAMETR");
        forced = aBundle.getBoolean("IS_FORCED");
        fromActivation = aBundle.getBoolean("IS_FROM_ACTIVATION");
        try {
            loadAdditionalActions();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * @return false
     */
	@Override
    public boolean isAutoRebuild() {
        return false;
    }

    public boolean getForced() {
        return forced;
    }

    public boolean getFromActivation() {
        return fromActivation;
    }

    @Override
    public boolean handleQuery(PackageGetQuery aPackageGetQuery) throws Exception {
        // Runs before the package check and outside the try, so its exception propagates to the
        // caller instead of being shown.
        loadAdditionalActions();
        if (aPackageGetQuery.containsPackage(new IndexedPackageInfo("PR"))) {
            try {
                Profile defaultProfile = null;

                // The cached package must be a ProfilePackage; any other type throws
                // ClassCastException, which the catch below shows through ErrorHandler.
                TableImpl<Profile> profileTable = ((ProfilePackage) cacheManager.getCachedPackage(new PackageRequest())).getData().getProfiles();

                for (Profile profile : profileTable) {
                    if (profile.getIsDefault()) {
                        defaultProfile = profile;
                        break;
                    }
                }
                // Opens window -6 directly when a default profile exists or there is exactly one
                // profile, otherwise the profile list. For example, three profiles with the second
                // marked default picks the second. Two profiles with none default open list window
                // -5, and an empty table also goes to the list.
                if (profileTable.size() == 1 || defaultProfile != null) {
                    Profile p = defaultProfile != null ? defaultProfile : profileTable.getFirst();
                    sessionInfo.updateProfile(p);
                    // Only this direct path sets sessionInfo's profile and registers the
                    // inactivity callback.
                    eMobileBankingApp.getInstance().registerInactivityCallback();

                    eWindowManager.WindowLauncherBuilder cWidget = eWindowManager.forWindow(-6);
                    cWidget.putExtra("ADDTIONAL_WINDOW_LAUNCHER", additionalWindowLauncher);
                    launch(cWidget);
                } else {
                    eWindowManager.WindowLauncherBuilder cWidget = eWindowManager.forWindow(-5);
                    cWidget.putBoolean2("PROFILE_LIST_CLOSE_ON_BACK", true);
                    cWidget.putExtra("ADDTIONAL_WINDOW_LAUNCHER", additionalWindowLauncher);
                    launchWindow(cWidget, 580);
                }

                // Reached after either branch, so this screen closes once the next window has been
                // launched.
                close(eActivity.eCloseReason.After_Communication_Ok_Status);
            } catch (Exception e) {
                ErrorHandler.show(e, 567);
            }
        }
        // Always false, whether or not the PR package was present.
        return false;
    }

    @Override
    public WindowDescription createRequest() {
        int windowType = getNewPassword() ? -3 : -57;
        return new WindowDescription(windowType);
    }

    /**
     * Zmiana hasła.
     *
     * @param oldPassword  stare hasło
     * @param newPassword  nowe hasło
     * @throws Exception
     */
    public synchronized void updatePassword(String oldPassword, String newPassword) throws Exception {
        // Named updatePassword but calls AuthService.changePassword, passing this controller's
        // communication handler.
        AuthService.getInstance().changePassword(getCommunicationHandler(), oldPassword, newPassword);
    }

    /**
     * Ustawienie nowego hasła.
     *
     * @param password  nowe hasło
     * @throws Exception
     */
    public synchronized void changePassword(String password) throws Exception {
        // Calls AuthService.setPassword with only the new password; updatePassword is the one that
        // also sends the old one.
        AuthService.getInstance().setPassword(getCommunicationHandler(), password);
    }

    public boolean getNewPassword() {
        return newPassword;
    }

    @Override
    public Intent createIntent(Context context) {
        // Returns null; this controller builds no intent of its own.
        return null;
    }

    /**
     * Static, so it reaches the form only through the controller passed to its constructor.
     */
    private static class FormControllerListener extends AuthorizationHandler {

        public FormControllerListener(ControllerHost aController) {
            super(aController);
        }

        @Override
        public void onVirtual(CommunicationContext aEvent) {
            SubStatus substatus = aEvent.getResponseHeader().getSubStatus();

            // A null substatus throws NullPointerException at this switch; any unlisted value
            // throws IllegalArgumentException.
            switch (substatus) {
                case ChangePassword:   // Zmiana hasła
                    launchChangePassword(false);
                    break;
                case SetPassword:      // Ustawienie hasła
                    launchChangePassword(true);
                    break;
                case AutoLogin:       // Wybór profilu
                    launchProfiles();
                    break;
                default:
                    throw new IllegalArgumentException("onVirtual(eCommunicationEvent event) > Illegal substatus.");
            }
        }

        @Override
        public void onOk(CommunicationContext aEvent) {
            try {
                // controller is cast to ChangePasswordFormController, so this listener works
                // only with that form.
                if (((ChangePasswordFormController) controller).getFromActivation()) {
                    eMobileBankingApp.getInstance().relaunchRootWindow();
                } else {
                    controller.processMessage(new CloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status));
                }
            } catch (Exception e) {
                // Wrapped unchecked because this onOk declares no checked exceptions.
                throw new RuntimeException(e);
            }
        }

        /**
         * Uruchomienie ekranu zmiany hasła.
         *
         * @param newPassword  true jeśli to pierwsze hasło
         */
        private void launchChangePassword(boolean newPassword) {
            eWindowManager.WindowLauncherBuilder cWidget = eWindowManager.forWindow(-57);
            // The flag goes in as PARAMETR, so the new screen's controller reads it back as
            // newPassword.
            cWidget.putBoolean2("PARAMETR", newPassword);
            cWidget.putBoolean2("IS_FORCED", ((ChangePasswordFormController)controller).getForced());
            try {
                // Launch errors are shown through ErrorHandler rather than thrown.
                controller.launch(cWidget);
            } catch (Exception e) {
                ErrorHandler.show(e, 1513);
            }
        }

        /**
         * Uruchomienie ekranu wyboru profilu.
         */
        public void launchProfiles() {
            try {
                CommunicationManager communicationManager = new CommunicationManager(getCommunicationHandler());
                // Requests the "PR" package that handleQuery checks for. Errors are only
                // logged.
                communicationManager.addPackage(new IndexedPackageInfo("PR"));
                communicationManager.refreshQuery(false);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

    }

}
