/*
 * Searchable list screen hosting InvestProfileListController, built from the fragment's arguments
 * in createControllerFromArguments. After the base content is built, it sets the title and a
 * cascade layout animation, but only when a list view exists. isValid decides what leaving the
 * screen does from the controller's closeOnBack flag. It either asks whether to exit the app or
 * opens the add-profile window.
 */
package app.invest.profile;

import app.cache.PackageCache;
import app.core.ConfigAccess;
import app.launch.config.LauncherActivityConfig;
import app.searchlist.SearchableListFragment;
import app.session.ProfileManager;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import javax.inject.Inject;

public class InvestProfileListFragment extends SearchableListFragment<InvestProfileListController> {

    public static final String GENERAL = "general";
    public static final String CORPORATION = "corporation";
    @Inject
    public PackageCache cacheManager;
    @Inject
    public ProfileManager sessionInfo;

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception {
        super.onBuildContent(buildMode);
        // findListView can return null, so the title and animation are applied only when the list
        // exists; the call is repeated rather than cached.
        if (findListView() != null) {
            setWindowTitleRes(R.string.PROFILE_LIST_FORM_TITLE);
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(),
                    eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
            findListView().setLayoutAnimation(animation);
        }
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new InvestProfileListController(args);
    }

    @Override
    public int getMenuResId() {
        // Returns -5 as is, the same value the controller passes to its WindowDescription.
        return -5;
    }

    @Override
    public synchronized void rebuildContent(boolean refresh) throws Exception {
        super.rebuildContent(refresh);

    }

    /**
     * With closeOnBack set, it shows the exit question and returns true at once; exitApp runs
     * later, and only for the positive button. Otherwise it opens the add-profile window and
     * returns false.
     */
    @Override
    public boolean isValid() {
        if (getController().isCloseOnBack()) {
            getDialogs().showQuestion(getCautionTitle(), ResourceUtils.getString(R.string.EXIT_QUESTION),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        exitApp();
                    }
                }
            });
            return true;
        } else {
            getController().openAddProfileWindow();
            return false;
        }
    }

    /**
     * Resets the app state through the app singleton, the same call the controller's listener
     * makes when the session is invalidated.
     */
    public void exitApp() {
        LauncherActivityConfig exit = ConfigAccess.getConfigByClass(LauncherActivityConfig.class);
        eMobileBankingApp.getInstance().resetState();
    }
}
