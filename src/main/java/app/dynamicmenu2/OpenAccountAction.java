/*
 * Queries the repository tagged OPEN_ACCOUNT_PROPOSAL for the NEW_ACCOUNT page and shows the
 * returned link in a separate window. The calls go in order: initialize binds the repository,
 * execute sends the query, and the reply arrives in onUpdate, which carries the same tag. onUpdate
 * then opens the window, and resultListener finishes the action when that window returns.
 */
package app.dynamicmenu2;

import app.action8.CallerPresenter;
import app.action.ResultCallback;
import app.cache.FlagPair;
import app.query.builder.PackageInfoRequest;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.ui.util.WindowLauncher;
import app.window.SimpleWindow2;

import android.content.Intent;

import com.dorrebex.android.modules.customdata.CustomDataPackage;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.base.system.eWindowManager;

/**
 * Requests the new-account page data, then opens its link in a proposal window. When that window
 * returns (Back), the action ends.
 */
public class OpenAccountAction extends CallerPresenter<OpenAccountResolver, Void, SimpleWindow2> {

    public static final String LINK_KEY = "LINK";
    public static final String TITLE_KEY = "TITLE";
    public static final String OPEN_ACCOUNT_PROPOSAL_TAG = "OPEN_ACCOUNT_PROPOSAL";
    public static final String NEW_ACCOUNT_PAGE = "NEW_ACCOUNT";

    /**
     * Shares OPEN_ACCOUNT_PROPOSAL_TAG with onUpdate and with the launchForResult call in
     * openProposal.
     */
    @RepositoryInstance(tag = OPEN_ACCOUNT_PROPOSAL_TAG)
    private TargetedPackageMapQuery dynamicRepository;

    @Override
    public void initialize(ResultCallback<Void> callback, SimpleWindow2 window) {
        super.initialize(callback, window);
        // dynamicRepository is filled only here, after super.initWindow. An execute call
        // before initWindow would find it null.
        RepositoryInstanceBinder.bindInstances(this, getActionHelper());
    }

    @Override
    public void execute(OpenAccountResolver caller) {
        PackageInfoImpl packageInfo = new PackageInfoImpl<>("XP", NEW_ACCOUNT_PAGE);
        dynamicRepository.execute(new PackageInfoRequest(packageInfo), FlagPair.FIRST_ONLY);
    }

    @RepositoryUpdate(tag = OPEN_ACCOUNT_PROPOSAL_TAG)
    public void onUpdate(CustomDataPackage data) {
        // Reads only the first row of the custom data table. LINK and TITLE are cast to String, so
        // a value of another type throws ClassCastException here.
        Dictionary map = data.getData().getCustomDataTable().getFirst().getData();
        openProposal(((String) map.get(LINK_KEY)), (String) map.get(TITLE_KEY));
    }

    /**
     * The builder keys are OpenProposalFragment's LINK_ARG and TITLE_ARG, the names its parameter
     * fields are bound to. That fragment rejects a link that is empty or lacks an https prefix.
     */
    public final void openProposal(String proposalLink, String title) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindowName("357");
        builder.putString(OpenProposalFragment.LINK_ARG, proposalLink);
        builder.putString(OpenProposalFragment.TITLE_ARG, title);
        Intent intent = WindowLauncher.createIntent(builder, getActionHelper().getActivity());
        getActionHelper().getManager().getErrorHandler().launchForResult(OPEN_ACCOUNT_PROPOSAL_TAG, intent, resultListener);
    }

    /**
     * Created together with the object, so it is already set when openProposal passes it to
     * launchForResult. Every result code ends the action with a null value.
     */
    public app.activityresult.ResultCallback resultListener = new app.activityresult.ResultCallback() {
        @Override
        public void onResult(int resultCode, Intent intent) {
            // The page sets no result: its only return is Back (a cancel), which ends the action.
            OpenAccountAction.this.onResult(null);
        }
    };
}
