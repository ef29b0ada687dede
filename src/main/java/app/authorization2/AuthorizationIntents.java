/*
 * Builds the launch Intent for the operation authorization window from a finished communication.
 * Both create methods read the first authorization row and the options table from the "AT"
 * package, plus the summary item and header tables from "SU" when that package exists. They pass
 * these to a builder, which stores them as extras under fixed keys next to the serialized request.
 * WindowRegistry then looks up the builder's window id to find the starter that turns it into an
 * Intent aimed at its activity class. The two paths differ only in how the request is serialized.
 */
package app.authorization2;

import app.communication2.CommunicationContext;
import app.communication4.XmlUtils;
import app.protocol.ActivityWindowLauncher;
import app.ui.util.WindowRegistry;

import android.content.Context;
import android.content.Intent;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationData;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryData;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.model.io.PackagePostQuery;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.core.Persister;

public class AuthorizationIntents {

    /**
     * Method to create OperationAuthorization screen Intent
     *
     * @param context         Activity context
     * @param commContext     CommunicationContext of operation to be handled
     * @return Intent ready to be launched with 'startActivity(Intent)' method or 'startActivityForResult(Intent, int code)'
     * @throws Exception on errors during creating intent
     */
    @Deprecated
    public static Intent createIntent(Context context, CommunicationContext commContext) throws Exception {
        Authorization authorization;
        List<QuareLioItem> detailItems;
        List<QuareLioHeader> detailHeaders;

        // Only the first row of the authorization table is used; any later rows are ignored.
        AuthorizationDataSet dataSet = ((AuthorizationDataSet) commContext.getPackage("AT", null));
        authorization = dataSet.getData().getAuthorizationTable().getFirst();
        detailItems = new ArrayList<>();
        detailHeaders = new ArrayList<>();

        AuthorizationSummaryDataSet summaryDataSet = ((AuthorizationSummaryDataSet) commContext.getPackage("SU", null));

        // Without an "SU" package the window gets empty lists, not null, for both summary tables.
        if (commContext.hasPackage("SU", null)) {
            detailItems = summaryDataSet.getData().getDetailsItemTable();
            detailHeaders = summaryDataSet.getData().getDetailsHeaderTable();
		}

        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = buildLauncher(commContext, authorization, detailItems, detailHeaders, dataSet.getData().getAuthorizationOptionsTable());

        // The starter registered for this window id supplies both the Intent extras and the target
        // activity class. setClass binds that class to the given context.
        ActivityWindowLauncher activityStarter = WindowRegistry.findActivityStarter(windowLauncherBuilder.windowIntent.getWindowId());
        Intent intent = activityStarter.createIntent(windowLauncherBuilder.windowIntent);
        intent.setClass(context, activityStarter.getDefinition().getActivityClass());
        return intent;
    }

    /**
     * Same steps as createIntent, except that the request is serialized to XML through the given
     * Persister.
     */
    public static Intent createIntentWithPersister(Context context, CommunicationContext commContext, Persister persister) throws Exception {
        Authorization authorization;
        List<QuareLioItem> detailItems;
        List<QuareLioHeader> detailHeaders;

        AuthorizationDataSet dataSet = ((AuthorizationDataSet) commContext.getPackage("AT", null));
        authorization = dataSet.getData().getAuthorizationTable().getFirst();
        detailItems = new ArrayList<>();
        detailHeaders = new ArrayList<>();

        AuthorizationSummaryDataSet summaryDataSet = ((AuthorizationSummaryDataSet) commContext.getPackage("SU", null));

        if (commContext.hasPackage("SU", null)) {
            detailItems = summaryDataSet.getData().getDetailsItemTable();
            detailHeaders = summaryDataSet.getData().getDetailsHeaderTable();
        }

        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = buildLauncherWithPersister(commContext, authorization, detailItems, detailHeaders, dataSet.getData().getAuthorizationOptionsTable(), persister);

        ActivityWindowLauncher activityStarter = WindowRegistry.findActivityStarter(windowLauncherBuilder.windowIntent.getWindowId());
        Intent intent = activityStarter.createIntent(windowLauncherBuilder.windowIntent);
        intent.setClass(context, activityStarter.getDefinition().getActivityClass());
        return intent;
    }

    /**
     * Method that builds WindowLauncherBuilder to make new window cration
     * @param commContext CommunicationContext of operation to be handled
     * @param authorization Authorization data of the operation
     * @param detailItems Summary detail items of the operation
     * @return prepared for use WindowLauncherBuilder
     */
    @Deprecated
    public static eWindowManager.WindowLauncherBuilder buildLauncher(CommunicationContext commContext, Authorization authorization, List<QuareLioItem> detailItems, List<QuareLioHeader> detailHeaders, List<AuthorizationOptions> options) throws Exception {
        // The cast requires the context's query to be a PackagePostQuery; any other query type
        // throws ClassCastException. The array returned by serialize becomes TRANS_DATA as is.
        String[] requestInfo = ((PackagePostQuery) commContext.getQuery()).serialize();
        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(-59);
        // OperationAuthorizationController reads these keys back in its constructor, and the
        // window id matches its createRequest. Renaming a key on one side only leaves the matching
        // field null.
        windowLauncherBuilder.putExtra("AUTHORIZATION", authorization);
        windowLauncherBuilder.putExtra("OPERATION_SUMMARY_TABLE", detailItems);
        windowLauncherBuilder.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", detailHeaders);
        windowLauncherBuilder.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", options);
        windowLauncherBuilder.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
        windowLauncherBuilder.putExtra("TRANS_DATA", requestInfo);
        return windowLauncherBuilder;
    }

    public static eWindowManager.WindowLauncherBuilder buildLauncherWithPersister(CommunicationContext commContext, Authorization authorization, List<QuareLioItem> detailItems, List<QuareLioHeader> detailHeaders, List<AuthorizationOptions> options, Persister persister) throws Exception {
        // TRANS_DATA keeps the String[] type used by buildLauncher. Here it holds a single
        // element: the request info written as XML by the Persister.
        String[] transData = new String[1];
        transData[0] = XmlUtils.serializeContent(commContext.getQuery().getRequestInfo(), persister);
        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(-59);
        windowLauncherBuilder.putExtra("AUTHORIZATION", authorization);
        windowLauncherBuilder.putExtra("OPERATION_SUMMARY_TABLE", detailItems);
        windowLauncherBuilder.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", detailHeaders);
        windowLauncherBuilder.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", options);
        windowLauncherBuilder.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
        windowLauncherBuilder.putExtra("TRANS_DATA", transData);
        return windowLauncherBuilder;
    }

}
