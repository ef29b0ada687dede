/*
 * Drives the token authentication form. The constructor reads its flags from the launch bundle and
 * installs a TokenAuthListener as the communication footer. On an ActvToken sub-status the
 * listener computes a one-time password from the received TI package and posts it through
 * submitOtp. On an AutoLogin sub-status it requests the PR package, which export then handles by
 * choosing a profile and opening the next window. OK replies open the token window, relaunch the
 * root window after activation, or close the form, and password setting and changing are passed to
 * AuthService.
 */
package app.access;

import app.auth.AuthService;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.cache.PackageCache;
import app.error2.ErrorHandler;
import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.query2.CommunicationManager;
import app.dynamicmenu.PopupMessage;
import a.prefs.TokenStorageAdapter;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfilePackage;
import com.dorrebex.android.modules.tokeninit.TokenInit;
import com.dorrebex.android.modules.tokeninit.TokenInitData;
import com.dorrebex.android.modules.tokeninit.TokenInitDataSet;
import com.dorrebex.android.posts.tokenauth.TokenAuthPost;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.PackagePostQuery;

import app.request.PackageRequest;
import app.crypto.CryptoHelper;

import javax.inject.Inject;

public class TokenAuthController extends FormController
{
	/**
	 * Read from the bundle key "PARAMETR". It picks the window in createRequest and forces a close
	 * confirmation in isAskOnClose.
	 */
	public boolean parameterFlag;

	public boolean forced;
	public boolean fromActivation;

	/**
	 * Passed unchanged to whichever profile window export opens.
	 */
	@Parameter(name = "ADDTIONAL_WINDOW_LAUNCHER")
	public eWindowManager.WindowLauncherBuilder additionalWindowLauncher;

	@Inject
	public ProfileManager sessionInfo;

	/**
	 * Hides the FormController field of the same name; the generated injector fills both fields,
	 * and export reads this one.
	 */
	@Inject
	public PackageCache cacheManager;

	public boolean isFromActivation()
	{
		return fromActivation;
	}

	public boolean hasParameterFlag()
	{
		return parameterFlag;
	}

	public TokenAuthController(Bundle aBundleWithParameters)
	{
		super(aBundleWithParameters);
		getCommunicationHandler().setFooter(new TokenAuthListener(this));
		parameterFlag = aBundleWithParameters.getBoolean("PARAMETR");
		forced = aBundleWithParameters.getBoolean("IS_FORCED");
		fromActivation = aBundleWithParameters.getBoolean("IS_FROM_ACTIVATION");
		// A failure here is only logged, so construction still completes. export calls
		// loadAdditionalActions again without a guard and lets its failure propagate.
		try
		{
			loadAdditionalActions();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	@Override
	public Intent createIntent(Context aContext)
	{
		return null;
	}

	/**
	 * Synchronized like changePassword, so the two password calls never overlap on one instance.
	 */
	public synchronized void setTokenPassword(String aNewPassword) throws Exception
	{
		AuthService.getInstance().setPassword(getCommunicationHandler(), aNewPassword);
	}

	public class TokenAuthListener extends AuthorizationHandler
	{

		public TokenAuthController fac = null;

		public TokenAuthListener(TokenAuthController aController)
		{
			super(aController);
			fac = aController;
		}

		@Override
		public void onOk(CommunicationContext context)
		{

			// Order matters here: a TOKEN_AUTH reply opens the token window even when the form
			// came from activation, and only other operations check fromActivation.
			if (context.getQuery().getOperationName().equals("TOKEN_AUTH"))
			{
				openTokenAuthWindow();
			}
			else if (fac.isFromActivation())
			{
				eMobileBankingApp.getInstance().relaunchRootWindow();
			}
			else
			{
				try
				{
					// onOk declares no checked exceptions, so a failure while closing is rethrown
					// unchecked.
					fac.processMessage(new CloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status));
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}

		}

		public final void openTokenAuthWindow()
		{
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-154);
			fac.launchWindow(builder, 6244);
		}

		@Override
		public void onSubStatus(CommunicationContext event)
		{
			SubStatus status = event.getResponseHeader().getSubStatus();

			// Sub-statuses other than these two keep the inherited AuthorizationHandler behaviour.
			switch (status)
			{
				case ActvToken:
					activateToken(event);
					break;
				case AutoLogin:
					// The password is set and the session logged in: export picks the profile from PR.
					requestProfiles();
					break;
				default:
					super.onSubStatus(event);
			}
		}

		/**
		 * Queues a query for the PR package, whose export path then picks the profile. Failures
		 * are only logged.
		 */
		public final void requestProfiles()
		{
			try
			{
				CommunicationManager communicationManager = new CommunicationManager(getCommunicationHandler());
				communicationManager.addPackage(new PackageInfoImpl<>("PR"));
				communicationManager.refreshQuery(false);
			}
			catch (Exception e)
			{
				ErrorLogger.log(e);
			}
		}

		// Computes the OTP from the token initialization data and submits it
		public final void activateToken(CommunicationContext event)
		{
			try
			{
				// A missing TI package or a failed cast lands in the outer catch and is shown
				// through ErrorHandler.
				TokenInitData data = ((TokenInitDataSet) event.getPackageMap().getPackage(
						new PackageInfoImpl<>("TI"))).getData();
				TokenInit tokenInit = data.getTokenInitTable().getFirst();
				CryptoHelper ch = new CryptoHelper(TokenAuthController.this.getContext(),new TokenStorageAdapter(TokenAuthController.this.preferences));
				TokenAuthController.this.sendMessage(0);
				try
				{
					// The initialization data is converted to hex before generation. Any failure
					// here, including one from submitOtp, shows the invalid-initialization-string
					// error on the host instead of the generic handler.
					char[] otpChars = ch.generateOtp(tokenInit.getInitializationString(), Base64.toHex(tokenInit.getInitializationData()
							.getBytes()));
					TokenAuthController.this.submitOtp(otpChars);
				}
				catch (Exception e)
				{
					new eValidationError(ResourceUtils.getString3(R.string.ACTIVATIONWS_INVINITSTR)).show((ChangePasswordFragment) TokenAuthController.this.getHost());
				}
			}
			catch (Exception e)
			{
				ErrorHandler.show(e, 6245);
			}
		}

		@Override
		public void onWarning(CommunicationContext aContext)
		{
			// Every warning reply shows a fixed popup instead of the inherited handling; a failure
			// to show it is only printed.
			try
			{
				fac.processMessage(new PopupMessage(104));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	};

	public synchronized void changePassword(String aOldPassword, String aNewPassword) throws Exception
	{
		AuthService.getInstance().changePassword(getCommunicationHandler(), aOldPassword, aNewPassword);
	}

	@Override
	public void export(PackageGetQuery aPackageGetRequest) throws Exception
	{
		// Runs on every export; unlike the constructor's call, a failure here aborts the export.
		loadAdditionalActions();
		// Only requests containing PR are handled; any other request exports nothing.
		if (aPackageGetRequest.containsPackage(new PackageInfoImpl<>("PR")))
		{
			try
			{
				TableImpl<Profile> profiles = ((ProfilePackage) cacheManager
						.getCachedPackage(new PackageRequest())).getData().getProfileTable();

				Profile defaultProfile = null;
				// The first profile flagged as default wins, and any later defaults are ignored.
				for (Profile p : profiles)
				{
					if (p.getIsDefault())
					{
						defaultProfile = p;
						break;
					}
				}

				// The selection window is skipped when a default exists or there is exactly one
				// profile. Three profiles with none default open the selection window, two
				// profiles with the second as default use the second, and one undefaulted profile
				// uses that profile.
				if (profiles.size() == 1 || defaultProfile != null)
				{
					Profile profile = defaultProfile != null ? defaultProfile : profiles.getFirst();
					sessionInfo.updateProfile(profile);
					eMobileBankingApp.getInstance().registerInactivityCallback();
					eWindowManager.WindowLauncherBuilder profileLaunchWindow = eWindowManager.forWindow(-6);
					profileLaunchWindow.putExtra("ADDTIONAL_WINDOW_LAUNCHER",
							this.additionalWindowLauncher);
					launch(profileLaunchWindow);
				}
				else
				{
					eWindowManager.WindowLauncherBuilder profileSelectWindow = eWindowManager
							.forWindow(-5);
					profileSelectWindow.putBoolean2("PROFILE_LIST_CLOSE_ON_BACK", true);
					profileSelectWindow.putExtra("ADDTIONAL_WINDOW_LAUNCHER",
							this.additionalWindowLauncher);
					launchWindow(profileSelectWindow, 580);
				}
				// Reached on both branches, so the form closes once the next window is launched.
				// An exception earlier leaves it open and shows the error instead.
				sendCloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status);
			}
			catch (Exception e)
			{
				ErrorHandler.show(e, 567);
			}
		}
	}

	@Override
	public WindowDescription createRequest()
	{
		// The -1 start value is always overwritten, because parameterFlag selects one of the two
		// window ids.
		int windowId = -1;
		if (parameterFlag)
		{
			windowId = -3;
		}
		else
		{
			windowId = -57;
		}
		return new WindowDescription(windowId);
	}

	/**
	 * Wraps the characters in a SecureCharSequence for a TokenAuthPost and sends it through this
	 * controller's communication handler, where the constructor installed the TokenAuthListener.
	 */
	public void submitOtp(char[] charsOTP) throws Exception
	{
		SecureCharSequence otp = new SecureCharSequence(charsOTP);

		TokenAuthPost tokenAuthPost = new TokenAuthPost().setOTP(otp);

		PackagePostQuery query = new PackagePostQuery(tokenAuthPost);

		query.sendWithListener(getCommunicationHandler());
	}

	public boolean isForced()
	{
		return forced;
	}

	/**
	 * With parameterFlag set, the user is always asked before closing; otherwise the inherited
	 * askOnClose value decides.
	 */
	@Override
	public boolean isAskOnClose()
	{
		if (hasParameterFlag())
		{
			return true;
		}
		return askOnClose;
	}
}
