/*
 * Builds the list of settings entries and holds the shared state every item reads: the profile
 * manager, the preferences factory, the activation preferences and the window helper. buildItems
 * decides which items appear from the profile state, fingerprint hardware, stored token data and
 * activation. The items call back into resolveString for their labels, use windowHelper for
 * dialogs and actions, and BlockPinItem uses requestDeactivation. requestDeactivation registers
 * the app with AuthService and, on a successful header in the error path, wipes token data with
 * clearAuthData. hasSecurityData checks exactly the values clearAuthData resets.
 */
package app.settings;

import app.auth.AuthService;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.fingerprint.FingerprintManagerProvider;
import app.prefs2.PrefsFactory;
import app.preferences.ActivationPreferences;
import app.preferences.TokenDataPreferences;
import app.session.ProfileManager;
import app.util2.AppContext;
import app.window.WindowHelper;

import a.prefs.TokenStorage;

import androidx.annotation.StringRes;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;

import java.util.ArrayList;
import java.util.List;

public class SettingsMenu {
	/**
	 * Parameter values that match the PARAMETR literals the item classes pass to their windows.
	 * The dialog tags identify dialogs shown through the dialog manager.
	 */
	public static final String	WHATS_NEW_ID_PARAM				= "WHATSNEWID";
	public static final String	USER_LIMIT_PARAM				= "EMB_UserLimit";
	public static final String	USER_LIMITS_PARAM				= "EMB_User_Limits";
	public static final String	PROFILE_SET_DEFAULT_PARAM		= "EMB_Profile_SetDefault";
	public static final String	ACCOUNT_SET_DEFAULT_PARAM		= "EMB_Account_SetDefault";
	public static final String	CORRESPONDENCE_DATA_PARAM		= "EMB_Correspondence_Data";
	public static final String	AUTHENTICATION_METHOD_PARAM		= "EMB_Authentication_Method";
	public static final String	UNAVAILABLE_IN_DEMO_DIALOG_TAG	= "UNAVAILABLE_IN_DEMO_DIALOG_TAG";
	public static final String	NO_FINGER_ENROLLED_TAG			= "NO_FINGER_ENROLLED";

	/**
	 * Public and non-final, so items read these fields directly and any replacement is seen on the
	 * next execute.
	 */
	public ProfileManager		sessionInfo;
	public PrefsFactory		preferences;
	public ActivationPreferences		activationSettings;
	public WindowHelper			windowHelper;

	public SettingsMenu(ProfileManager sessionInfo, PrefsFactory preferences, WindowHelper windowHelper) {
		this.sessionInfo = sessionInfo;
		this.preferences = preferences;
		// Activation preferences are fetched once here. Later changes to the factory are not
		// picked up.
		this.activationSettings = preferences.getPrefs(ActivationPreferences.class);
		this.windowHelper = windowHelper;
	}

	/**
	 * Returns a new list of new item instances on each call. Worked example: with no profile, not
	 * activated and not ready, the list is just tutorial, about and privacy policy. With a
	 * profile, fingerprint hardware, not ready, security data present and activated, it holds
	 * sixteen items.
	 */
	public List<SettingsItem> buildItems(ControllerHost host) {

		// 14 is only the starting capacity. The sixteen-item case above simply grows the list.
		List<SettingsItem> items = new ArrayList<SettingsItem>(14);
		if (sessionInfo.hasProfile()) {
			items.add(getPersonalizedLoginItem());
			items.add(getAppearanceItem());
			items.add(getCorrespondenceDataItem());
			items.add(getTransactionLimitItem());
			items.add(getEntryLimitsItem());
			FingerprintManagerProvider f = new FingerprintManagerProvider();
			// Biometrics is listed only when hardware is detected and the session is not ready.
			if (f.isHardwareDetected() && !sessionInfo.isReady()) {
				items.add(getBiometricsItem());
			}
			items.add(getChangePasswordItem());
			// A ready session gets the PIN items even without stored security data.
			if (hasSecurityData(host) || sessionInfo.isReady()) {
				items.add(getChangePinItem());
				items.add(getBlockPinItem());
			}
			items.add(getAuthenticationMethodItem());
			items.add(getProfileDefaultItem());
			items.add(getAccountDefaultItem());
		}
		// getIsActivated(false) passes false as the default to use when no activation value is
		// stored.
		if(activationSettings.getIsActivated(false) || sessionInfo.isReady()) {
			items.add(getDeactivateAppItem());
		}
		items.add(getTutorialItem());
		items.add(getAboutAppItem());
		items.add(getPrivacyPolicyItemForMenu());
		return items;
	}

	public final SettingsItem getBlockPinItem() {
		return new BlockPinItem(this);
	}

	public final SettingsItem getTransactionLimitItem() {
		return new TransactionLimitItem(this);
	}

	public final SettingsItem getEntryLimitsItem() {
		return new EntryLimitsItem(this);
	}

	public final SettingsItem getPersonalizedLoginItem() {
		return new PersonalizedLoginItem(this);
	}

	public final SettingsItem getBiometricsItem() {
		return new BiometricsItem(this);
	}

	/**
	 * Installs an AuthorizationHandler footer on the controller's handler before registerApp sends
	 * the request with the stored app id, so the callbacks are in place before any response
	 * arrives.
	 */
	public void requestDeactivation(final InvestSettingsListController controller) {
		MaintenanceListener handler = controller.getHandler();
		handler.setFooter(new AuthorizationHandler(controller) {

			@Override
			public void onError(CommunicationContext event) {
				// Token data is cleared only when the header status is Ok and the session is not
				// ready. super.onError still runs in every case.
				if (event.getHeaderStatus() == Status.Ok && !sessionInfo.isReady()) {
					clearAuthData((InvestSettingsListController) controller);
				}
				super.onError(event);
			}

			@Override
			public void onOk(CommunicationContext event) {
				((InvestSettingsListController) controller).reloadItems();
			}
		});
		AuthService authService = AuthService.getInstance();
		authService.registerApp(handler, activationSettings.getAppId());
	}

	/**
	 * Resets the iteration count and OTP counter to -1 and the other token fields to null, then
	 * clears the stored token data. These are exactly the values hasSecurityData treats as
	 * missing.
	 */
	public static void clearAuthData(InvestSettingsListController controller) {
		TokenDataPreferences pref = controller.getPreffer().getPrefs(TokenDataPreferences.class);
		pref.setKeyIterationCount(-1);
		pref.setKeySalt(null);
		pref.setOtpCounter(-1L);
		pref.setTokenBase(null);
		pref.setTokenBaseIV(null);
		TokenStorage store = controller.getPreffer().getPrefs(TokenStorage.class);
		store.setTokenData(null);

	}

	// Setting items:
	public final SettingsItem getProfileDefaultItem() {
		return new ProfileDefaultItem(this);
	}

	public final SettingsItem getAccountDefaultItem() {
		return new AccountDefaultItem(this);
	}

	public final SettingsItem getAuthenticationMethodItem() {
		return new AuthenticationMethodItem(this);
	}

	public final SettingsItem getTutorialItem() {
		return new TutorialItem(this);
	}

	public final SettingsItem getCorrespondenceDataItem() {
		return new CorrespondenceDataItem(this);
	}

	public final SettingsItem getChangePinItem() {
		return new ChangePinItem(this);
	}

	public final SettingsItem getChangePasswordItem() {
		return new ChangePasswordItem(this);
	}

	public final SettingsItem getAppearanceItem() {
		return new AppearanceItem(this);
	}

	public final SettingsItem getDeactivateAppItem() {
		return new DeactivateAppItem(this);
	}

	public final SettingsItem getPrivacyPolicyItemForMenu() {
		return new PrivacyPolicyItem(this);
	}

	public final SettingsItem getAboutAppItem() {
		return new AboutAppItem(this);
	}

	/**
	 * Resolves text from the application-wide context rather than the controller, so it does not
	 * depend on which screen is showing.
	 */
	public String resolveString(@StringRes int textId) {
		return AppContext.getInstance().getString(textId);
	}

	/**
	 * Returns true when all five local token fields are present, meaning non-null and, for the two
	 * counters, not -1, or when TokenStorage holds token data. Example: salt is null but the
	 * stored token data is set, so ok is false and the method still returns true.
	 */
	public final boolean hasSecurityData(ControllerHost host) {
		boolean ok = true;
		TokenDataPreferences pref = host.getPreffer().getPrefs(TokenDataPreferences.class);
		TokenStorage store = host.getPreffer().getPrefs(TokenStorage.class);
		// The && chain stops evaluating at the first missing field, so later getters are not
		// called once ok is false.
		ok = ok && pref.getKeyIterationCount() != null && pref.getKeyIterationCount() != -1;
		ok = ok && pref.getKeySalt() != null;
		ok = ok && pref.getOtpCounter() != null && pref.getOtpCounter() != -1;
		ok = ok && pref.getTokenBase() != null;
		ok = ok && pref.getTokenBaseIV() != null;
		// either a complete local token set or stored token data is enough
		return ok || store.getTokenData() != null;
	}
}
