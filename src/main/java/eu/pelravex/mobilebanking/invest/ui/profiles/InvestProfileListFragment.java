/*
 * Shows a profile list screen on a ProfileListModel. It sets the title and a cascading layout
 * animation only once a list view exists. On back, the model decides whether leaving needs
 * confirmation. If it does, a caution dialog with an ExitConfirmationListener is shown and the
 * back press is consumed. Otherwise the model's exit step runs and back handling continues.
 */
package eu.pelravex.mobilebanking.invest.ui.profiles;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import injection.ServiceLocator;
import profile.ProfileProvider;
import security.SecurityChecker;
import services.ApplicationService;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

import javax.inject.Inject;

public class InvestProfileListFragment extends PlusBankListFragment<ProfileListModel>
{
	public static final String PROFILE_GENERAL = "general";
	public static final String PROFILE_CORPORATION = "corporation";
	@Inject protected ProfileProvider profileSource;
	@Inject protected SecurityChecker settingsSource;

	@Override
	protected final synchronized void buildForm(boolean isLoading)
	{
		// Declared synchronized, so concurrent builds on this fragment run one at a time, while
		// the building itself is left to the base class.
		super.buildForm(isLoading);
	}

	@Override
	protected final void setupView(eBuildMode mode)
	{
		super.setupView(mode);
		// The null check skips the title and animation while the base has no list view.
		if (getListView()!= null)
		{
			setTitleRes(R.string.PROFILE_LIST_FORM_TITLE);
			LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_cascade_scale);
			getListView().setLayoutAnimation(controller);
		}
	}

	@Override
	public final boolean onBackPressed() {
		if (getModel().shouldConfirmExit()) {
			getDialogHelper().showConfirmation(ResourceUtils.getString(R.string.CAUTION), ResourceUtils.getString(R.string.EXIT_QUESTION),
					new ExitConfirmationListener(this));
			// Returning true marks the back press as handled, so any further step is left to the
			// dialog's listener.
			return true;
		} else {
			// Without confirmation the model's exit step runs first, and returning false lets the
			// default back handling go on.
			getModel().onExit();
		}
		return false;
	}

    /**
     * Looks up the ApplicationService, then releases the session before closing the application.
     */
    private static void initServices()
	{
		ServiceLocator.get(ApplicationService.class);
        eMobileBankingApp.releaseSession();
        eMobileBankingApp.closeApplication();
	}

	@Override
	protected final ActivityController createModel(Bundle bundle)
	{
		return new ProfileListModel(bundle);
	}

	@Override
	public final int getWindowId()
	{
		return -5;
	}
}
