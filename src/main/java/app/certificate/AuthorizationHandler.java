/*
 * Reacts to communication events for a query. On an authorization answer it gathers the
 * authorization row, summary rows, headers and options, then opens the summary window with them.
 * On a certificate sub-status it builds a request from the registry's key pair and posts it.
 * Before posting, it captures the listener's current reply handler and installs a
 * CertificateInitHandler that holds that handler and the key pair, so the certificate reply is
 * checked there and the captured handler is put back afterwards. Failures of the progress popups
 * are reported rather than thrown.
 */
package app.certificate;

import app.codes2.ErrorReporter;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.communication4.XmlUtils;
import app.di.ComponentRegistry;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.security.keys.AsymmetricKeys;
import app.security.keys.CryptoProcessor;
import app.ui.util.SummaryCreator;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationData;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.posts.certificate.CertificatePost;
import com.dorrebex.android.posts.renewcertificate.RenewCertificatePost;
import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackagePostQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

@Deprecated
public class AuthorizationHandler extends CommunicationEventHandler {

    public CryptoProcessor certificateDataRequest;

    /**
     * Set by AuthorizationHandlerMembersInjector; showOperationSummary needs it to turn the
     * query's request info into XML.
     */
    @Inject
    public Persister persister;

    public AuthorizationHandler(ControllerHost aController) {
        super(aController);
    }

    /**
     * Does nothing unless the reply carries an "AT" package. Any exception, including one from
     * building or launching the summary, is reported with code 5471 instead of propagating.
     */
    @Override
    public void onAuth(CommunicationContext event) {
        try {

            if (event.hasPackage("AT", null)) {
                AuthorizationDataSet authorizationSet = (AuthorizationDataSet) event.getPackage("AT", null);

                AuthorizationData data = authorizationSet.getData();
                TableImpl<Authorization> authorizationTable = data.getAuthorizationTable();
                // Only the first authorization row is shown; any further rows are ignored.
                Authorization authorization = authorizationTable.getFirst();

                List<QuareLioItem> summaryItems = new ArrayList<QuareLioItem>();
                List<QuareLioHeader> summaryHeaders = new ArrayList<QuareLioHeader>();
                List<AuthorizationOptions> authorizationOptions;

                // Read without a hasPackage check; only the not-ready branch below checks for "SU"
                // before reading the set.
                AuthorizationSummaryDataSet summarySet = (AuthorizationSummaryDataSet) event.getPackage("SU", null);
                // A ready session lets SummaryCreator build items, headers and options from both
                // sets. Otherwise the raw tables are used, and items and headers stay empty lists
                // when there is no "SU" package.
                if (sessionInfo.isReady()) {

                    SummaryCreator summaryCreator = new SummaryCreator(controller, summarySet, authorizationSet);
                    summaryItems = summaryCreator.items;
                    summaryHeaders = summaryCreator.headers;
                    authorizationOptions = summaryCreator.options;
                } else {
                    if (event.hasPackage("SU", null)) {
                        summaryItems = summarySet.getData().getDetailsItemTable();
                        summaryHeaders = summarySet.getData().getDetailsHeaderTable();
                    }
                    authorizationOptions = authorizationSet.getData().getAuthorizationOptionsTable();
                }
                showOperationSummary(event, authorization, summaryItems, summaryHeaders, authorizationOptions);
            }

        } catch (Exception e) {
            ErrorHandler.show(e, 5471);
        }

    }

    /**
     * Only the InitCertificate and RenewCertificate sub-statuses are acted on; any other is
     * ignored. Both calls pass the listener this handler is attached to.
     */
    @Override
    public void onSubStatus(CommunicationContext event) {
        if (event.getResponseHeader().getSubStatus() == SubStatus.InitCertificate) {
            initCertificate(getCommunicationHandler());
        } else if (event.getResponseHeader().getSubStatus() == SubStatus.RenewCertificate) {
            renewCertificate(getCommunicationHandler());
        }
    }

    /**
     * Wraps the raw key bytes as Base64 for the request body. Any failure is rethrown unchecked,
     * so initCertificate and renewCertificate need no throws clause and stop before anything is
     * posted.
     */
    public final Base64 encodeRequest(AsymmetricKeys keys) {
        Base64 certificateRequest;
        try {
            certificateRequest = Base64.wrap(keys.getKeyBytes());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return certificateRequest;
    }

    /**
     * Posts a certificate request built from the key pair that PlusComponent supplies. The key
     * pair is kept by the new CertificateInitHandler, because its private key is stored only after
     * the issued certificate checks out.
     */
    public void initCertificate(MaintenanceListener communicationHandler) {

        showProgressStart();

        AsymmetricKeys clientKeys = ComponentRegistry.getComponent(PlusComponent.class).getCertificateRequest();

        Base64 certificateRequest = encodeRequest(clientKeys);

        CertificatePost postCertificate = new CertificatePost().setCertificateSigningRequest(certificateRequest);

        // Must be read before setFooter below replaces it. For CommunicationHandler, getHeader
        // returns the handler last given to setFooter, so this captures the current reply handler,
        // which CertificateInitHandler puts back on success.
        CommunicationEventHandler parentHandler = communicationHandler.getHeader();
        communicationHandler.setFooter(new CertificateInitHandler(controller, communicationHandler, parentHandler, clientKeys));

        // The progress popup closes again before the post is sent; progress for the query itself
        // is left to the listener.
        showProgressEnd();

        // Sent through the same listener, so the reply reaches the CertificateInitHandler just
        // installed.
        new PackagePostQuery(postCertificate).sendWithListener(communicationHandler);
    }

    /**
     * Same sequence as initCertificate but with a RenewCertificatePost. The reply goes to the same
     * CertificateInitHandler type, so init and renew answers are verified and stored alike.
     */
    public void renewCertificate(MaintenanceListener communicationHandler) {

        showProgressStart();

        AsymmetricKeys newClientKeys = ComponentRegistry.getComponent(PlusComponent.class).getCertificateRequest();

        Base64 certificateRequest = encodeRequest(newClientKeys);

        RenewCertificatePost renewCertificate = new RenewCertificatePost().setCertificateSigningRequest(certificateRequest);

        CommunicationEventHandler parentHandler = communicationHandler.getHeader();
        communicationHandler.setFooter(new CertificateInitHandler(controller, communicationHandler, parentHandler, newClientKeys));

        showProgressEnd();

        new PackagePostQuery(renewCertificate).sendWithListener(communicationHandler);
    }

    /**
     * Declares throws Exception; when it is called from onAuth, its failures end in the 5471
     * report.
     */
    public void showOperationSummary(CommunicationContext event, Authorization authorization, List<QuareLioItem> operationSummaryTable,
                                     List<QuareLioHeader> operationSummaryHeadersTable, List<AuthorizationOptions> operationSummaryOptionsTable) throws Exception {

        // TRANS_DATA is passed as a one-element array that holds the request info serialized with
        // persister.
        String[] transData = new String[1];
        transData[0] = XmlUtils.serializeContent(event.getQuery().getRequestInfo(), persister);

        // Window -59 is launched with the authorization, the three summary lists and the Operation
        // dialog type as extras; the receiving window reads them under these keys.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-59);
        builder.putExtra("AUTHORIZATION", authorization);
        builder.putExtra("OPERATION_SUMMARY_TABLE", operationSummaryTable);
        builder.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", operationSummaryHeadersTable);
        builder.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", operationSummaryOptionsTable);
        builder.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
        builder.putExtra("TRANS_DATA", transData);

        controller.launch(builder);

    }

    /**
     * Progress failures are reported through ErrorReporter, under 5609 here and 5610 in
     * showProgressEnd, instead of being thrown, so they do not stop the certificate exchange.
     */
    public final void showProgressStart() {
        try {
            getController().processMessage(new PopupMessage(0));
        } catch (Exception e) {
            ErrorReporter.showError(e, 5609);
        }
    }

    public final void showProgressEnd() {
        try {
            getController().processMessage(new PopupMessage(1));
        } catch (Exception e) {
            ErrorReporter.showError(e, 5610);
        }
    }
}
