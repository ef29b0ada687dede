/*
 * Decides what to do with a communication result based on whether its package map holds profile
 * data under "PR". It opens the main window when exactly one profile or a default profile can be
 * found, and the profile list when the choice is ambiguous. After a LOGIN_AUTH query that returned
 * no profiles, it requests the profile package. A profile preset through setProfile takes
 * precedence over the map, and additionalBuilder is passed on as an extra to both windows.
 */
package app.profileselect;

import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.error2.ErrorHandler;
import app.offline.IndexedPackageInfo;
import app.query2.CommunicationManager;

import com.dorrebex.android.modules.profile.Profile;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.ePackageCache;

import java.util.Iterator;
import java.util.List;

/**
 * Klasa pozwala wybrac odpowiedni profil, lacznie z pobieraniem
 * listy profilow oraz wyswietleniem okienka wyboru profilu przez uzytkownika
 */
public class ProfileSelector {
	/**
	 * Key whose presence in the package map signals that profiles were returned.
	 */
	public IndexedPackageInfo profileKey = new IndexedPackageInfo("PR", null);
	/**
	 * When set, findProfile returns it without searching the map.
	 */
	public Profile profile = null;
	/**
	 * Forwarded under "ADDTIONAL_WINDOW_LAUNCHER" and may be null if setAdditionalBuilder was
	 * never called.
	 */
	public eWindowManager.WindowLauncherBuilder additionalBuilder;

	public MaintenanceListener listener;
	public ControllerHost controller;

	public ProfileSelector(ControllerHost aController, MaintenanceListener comListsner) {
		super();
		this.listener = comListsner;
		this.controller = aController;
	}

	public boolean handleEvent(CommunicationContext event) {
		// The operation name is checked for null first, so a query without one counts as not
		// LOGIN_AUTH.
		boolean isLoginAuthQuery = event.getQuery().getOperationName() != null &&
				event.getQuery().getOperationName().equals("LOGIN_AUTH");

		boolean hasProfiles = hasProfiles(event.getPackageMap());
		// If there are no profiles and the query is not LOGIN_AUTH, nothing happens.
		if (!isLoginAuthQuery && !hasProfiles) {
			return true;
		}

		if (hasProfiles) {
			Profile profile = findProfile(event.getPackageMap());
			if (profile != null) {
				PlusComponent plusComponent = ComponentRegistry.get(PlusComponent.class);
				// The chosen profile is stored in the session before window -6 is launched and the
				// session is refreshed.
				plusComponent.getSessionInfo().updateProfile(profile);

				eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-6);
				builder.putExtra("ADDTIONAL_WINDOW_LAUNCHER", additionalBuilder);
				controller.launchWindow(builder, 136);

				eMobileBankingApp.getInstance().refreshSession(true);

			} else {
				eWindowManager.WindowLauncherBuilder builder =
						eWindowManager.forWindow(-5);
				// The profile list can be left with Back.
				builder.putBoolean2("PROFILE_LIST_CLOSE_ON_BACK", true);
				builder.putExtra("ADDTIONAL_WINDOW_LAUNCHER", additionalBuilder);
				controller.launchWindow(builder, 462);
			}
		} else {
			// A LOGIN_AUTH result with no profiles triggers a separate query for them, and its
			// outcome goes to the listener.
			openProfileWindow(listener);
		}

		// Every path returns true.
		return true;
	}

	public boolean hasProfiles(ePackageCache.ePackageMap packageMap) {
		return packageMap.containsInfo2(profileKey);
	}

	public Profile findProfile(ePackageCache.ePackageMap packageMap) {
		if (profile != null) {
			return profile;
		}
		// Raw List whose elements are cast to Profile, so the "PR"/"PRF" table must hold Profile
		// objects.
		List profiles = null;
		if (hasProfiles(packageMap)) {
			profiles = packageMap.getTable("PR", null, "PRF");
		}
		if (profiles != null) {
			Profile defaultProfile = null;
			// The first profile marked default wins, and later ones are not examined.
			for (Iterator it = profiles.iterator(); it.hasNext(); ) {
				Profile aProfile = (Profile) it.next();
				if (aProfile.getIsDefault()) {
					defaultProfile = aProfile;
					break;
				}
			}
			// A single profile is used even when it is not marked as default
			if (profiles.size() == 1 || defaultProfile != null) {
				if (defaultProfile == null) {
					return (Profile) profiles.get(0);
				}
				return defaultProfile;
			}

			// Example: two profiles with neither marked default give null, so handleEvent shows
			// the profile list.
			return null;
		}
		return null;
	}

	public void openProfileWindow(MaintenanceListener comListsner) {
		try {
			CommunicationManager man = new CommunicationManager(comListsner);
			man.addPackage(new IndexedPackageInfo("PR"));
			// Any exception from building or sending the query is shown through ErrorHandler with
			// code 155 and is not rethrown.
			man.refreshQuery(false);
		} catch (Exception exception) {
			ErrorHandler.show(exception, 155);
		}
	}


	public void setAdditionalBuilder(eWindowManager.WindowLauncherBuilder additionalBuilder) {
		this.additionalBuilder = additionalBuilder;
	}

	/**
	 * The preset is used only if the event still contains "PR" data, because handleEvent checks
	 * hasProfiles first.
	 */
	public void setProfile(Profile profile) {
		this.profile = profile;
	}
}
