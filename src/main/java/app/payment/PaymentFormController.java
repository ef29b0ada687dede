/*
 * Drives a payment form on top of the dynamic-form controller. It installs an authorization footer
 * that turns server outcomes into closing the screen, opening a summary window or dispatching a
 * next-step action. It also sends a follow-up package request when the form shows account fields.
 * export and onResponse share nextStepPending: export raises it when the cacheKey package is
 * missing, and onResponse holds back message 20 until a response carrying that package arrives.
 * PaymentFormFragment skips loadScreens while the flag is up.
 */
package app.payment;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.communication4.XmlUtils;
import app.dataset.DataSetRegistry;
import app.dynamicform.DynamicFormController;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.error2.ErrorHandler;
import app.dynamicform.groups.ElementGroup;
import app.menuaction.MenuItemAction;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.nextstep.NextStep;
import com.dorrebex.android.modules.nextstep.NextStepDataSet;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

public class PaymentFormController extends DynamicFormController {

    /**
     * Identifies the extra package that export requests and that onResponse waits for before
     * sending message 20.
     */
    public final IndexedPackageInfo cacheKey = new IndexedPackageInfo("AA");

    /**
     * When non-null it is forwarded to the summary window under the same key.
     */
    @Parameter(name = "ADDTIONAL_WINDOW_LAUNCHER")
    public eWindowManager.WindowLauncherBuilder additionalWindowLauncher;

    @Inject
    public Persister persister;

    /**
     * True from the moment export sends the follow-up request until onResponse finds cacheKey in a
     * response's package map.
     */
    public boolean nextStepPending = false;

    public PaymentFormController(Bundle arguments) {
        super(arguments);
        // Every response outcome below is routed through this footer, so it is installed in the
        // constructor before any query can go out.
        getCommunicationHandler().setFooter(new AuthorizationHandler(PaymentFormController.this) {
            @Override
            public void onOk(CommunicationContext aEvent) {
                // On an Ok status the host is finished with close result Ok and request code 1000,
                // then a close message with the after-communication-Ok reason is sent.
                Intent result = new Intent();
                result.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
                PaymentFormController.this.getHost().finishWithResult(1000, result);
                PaymentFormController.this.sendCloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status);
            }

            @Override
            public void onSubStatus(CommunicationContext aEvent) {
                // NextStep runs the first definition of the "NS" data set, AutoLogin closes the
                // screen exactly as onOk does, and any other sub-status gets the default handling.
                if (aEvent.getResponseHeader().getSubStatus() == SubStatus.NextStep) {
                    try {
                        NextStepDataSet ds = (NextStepDataSet) DataSetRegistry.getInstance().get("NS");
                        // Both null checks throw so that the catch below reports a missing
                        // definition through ErrorHandler with code 6006 instead of letting it
                        // leave the callback.
                        if (ds == null) {
                            throw new NullPointerException("WizardNextStepDefinition is null");
                        }
                        NextStep definition = ds.getData().getNextStepTable().getFirst();
                        if (definition == null) {
                            throw new NullPointerException("WizardNextStepDefinitionDataSet is null");
                        }
                        PaymentFormController.this.runNextStep(definition);
                    } catch (Exception e) {
                        ErrorHandler.show(e, 6006);
                    }
                } else if (aEvent.getResponseHeader().getSubStatus() == SubStatus.AutoLogin) {
                    Intent result = new Intent();
                    result.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
                    PaymentFormController.this.getHost().finishWithResult(1000, result);
                    PaymentFormController.this.sendCloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status);
                } else {
                    super.onSubStatus(aEvent);
                }
            }

            @Override
            public void showOperationSummary(CommunicationContext aEvent, Authorization aAuthorization, List<QuareLioItem> aSummaryTable, List<QuareLioHeader> aSummaryHeaderTable, List<AuthorizationOptions> aOptions)
                    throws Exception {

                // The request info of the query being authorized is serialized to XML and passed
                // as the only element of TRANS_DATA.
                String xmlQuery = XmlUtils.serializeContent(aEvent.getQuery().getRequestInfo(), this.persister);
                String[] data = new String[]{xmlQuery};

                eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(-59);

                wlb.putExtra("AUTHORIZATION", aAuthorization);
                wlb.putExtra("OPERATION_SUMMARY_TABLE", aSummaryTable);
                wlb.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", aSummaryHeaderTable);
                wlb.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", aOptions);
                wlb.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
                wlb.putExtra("TRANS_DATA", data);

                if (additionalWindowLauncher != null) {
                    wlb.putExtra("ADDTIONAL_WINDOW_LAUNCHER", additionalWindowLauncher);
                }

                PaymentFormController.this.launch(wlb);
            }

        });

        // Failures while loading extra actions are shown with code 5073 and not rethrown, so the
        // controller is still constructed.
        try {
            loadAdditionalActions();
        } catch (Exception e) {
            ErrorHandler.show(e, 5073);
        }
    }

    /**
     * Checks only the first element group and returns true at its first SRC_ACCOUNT or
     * DEST_ACCOUNT_CMB element. It returns false when there are no groups, the first group is
     * null, or the group holds neither code.
     */
    public boolean hasAccountElements() {
        List<ElementGroup> parts = getParts();
        if (parts != null && parts.size() > 0) {
            ElementGroup part0 = parts.get(0);
            if (part0 != null) {
                for (DynamicFormElementWithParams p : part0.getElements()) {
                    // Enum.valueOf throws IllegalArgumentException for a code that is not a
                    // constant name, and NullPointerException for a null code.
                    eDynamicElementCode code = eDynamicElementCode.valueOf(p.getElement().getCode());

                    if (code == eDynamicElementCode.SRC_ACCOUNT || code == eDynamicElementCode.DEST_ACCOUNT_CMB) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void onCommunicationEvent(CommunicationContext aEvent) {
    }

    public void runNextStep(NextStep aNextStepDef) throws Exception {
        MenuItemAction action = new MenuItemAction(aNextStepDef.getActionType(), aNextStepDef.getAction(), aNextStepDef.getActionParameter());

        // usuń cache o tej nazwie
        DataSetRegistry.getInstance().remove("NS");

        // The "NS" entry is removed before dispatch, so this definition cannot be picked up again
        // by a later NextStep sub-status.
        new DynamicMenuActionHandler().dispatchAction(action, PaymentFormController.this);
    }

    public boolean getNextStepPending() {
        return nextStepPending;
    }

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception {
        super.export(aGetQuery);
        // Empty while a resend of this query (the form's view sends it again) has no answer yet.
        ePackageCache.ePackageMap cache = new ePackageCache.ePackageMap(aGetQuery.getPackageMap());
        // The follow-up is sent only when the exported map lacks cacheKey and the form has account
        // elements. Its listener is the communication handler, so its response comes back through
        // onResponse.
        if (!cache.containsInfo2(cacheKey) && hasAccountElements()) {
            nextStepPending = true;
            PackageGetQuery query = new PackageGetQuery();
            query.addPackageInfo(cacheKey);
            query.queryListener = getCommunicationHandler();
            query.sendRequest(false);
        }
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {
    }

    @Override
    public void onResponse(final CommunicationContext aEvent) throws Exception {
        ePackageCache.ePackageMap cache = aEvent.getPackageMap();
        // Warning, Error and Unauthorized statuses return before export, so nothing is re-exported
        // and message 20 is not sent.
        if (aEvent.matchesInfo(null)) {
            try {
                Status status = aEvent.getResponseHeader().getStatus();
                if (status == Status.Warning || status == Status.Error || status == Status.Unauthorized) {
                    return;
                }
                export((PackageGetQuery) aEvent.getQuery());
                Bundle bundle = new Bundle();
                // Example: a first response without cacheKey, on a form holding SRC_ACCOUNT, makes
                // export raise the flag and send the follow-up, and nothing is sent here. The
                // follow-up's response contains cacheKey, so export requests nothing more, the
                // flag is cleared and message 20 goes out once.
                if (!nextStepPending) {
                    sendMessageWithBundle(20, bundle);
                } else if (cache.containsInfo2(cacheKey)) {
                    nextStepPending = false;
                    sendMessageWithBundle(20, bundle);
                }
            } catch (Exception e) {
                ErrorHandler.rethrow(e, 5029);
            }
        }
    }

    @Override
    public WindowDescription createRequest() {
        // Uses the same -150 code that PaymentFormFragment returns from getMenuResId, together
        // with the template id.
        return new WindowDescription(-150, templateId);
    }
}
