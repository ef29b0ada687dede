/*
 * Paged list controller for defined transfers. It loads a package keyed by "DT" and the ID passed
 * as PARAMETR, and keeps the transfer table from each loaded or exported package. It fills the
 * list with a new-action row, the special additional actions and one row per transfer. A footer
 * handler calls onStackChanged(true) when it handles a communication context.
 */
package app.transfer.defined;

import app.dynamiclist.PagedListController;
import app.offline.PackageList;
import app.session.ProfileManager;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.invest2.AdditionalActionAdapter;
import app.error2.ErrorHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;
import com.dorrebex.android.modules.definedtransfer.DefinedTransfer;
import com.dorrebex.android.modules.definedtransfer.DefinedTransferPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public class DefinedTransferListController extends PagedListController {

    public PackageList<DefinedTransfer> transfers;
    public String                       transferId;


    @Inject
    public ProfileManager sessionInfo;

    public final PagedPackageInfoImpl pagedPackageInfo;

    public DefinedTransferListController(Bundle aArguments) {
        super(aArguments);
        // Bundle.getString gives null when PARAMETR is absent, and that value goes into the paged
        // package key below.
        transferId = aArguments.getString("PARAMETR");

        if (sessionInfo.isReady()) {
            pager.setCommunicationType(CommunicationType.XML_DEMO);
        }

        // This same object is the cache key in export, so loading and exporting read the same
        // package.
        pagedPackageInfo = new PagedPackageInfoImpl<>("DT", transferId);
        setPagedPackageInfo(pagedPackageInfo);

        getHandler().setFooter(new AuthorizationHandler(this) {
            @Override
            public void handle(CommunicationContext aCommunicationContext) {
                onStackChanged(true);
            }
        });

    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(27);
    }

    @Override
    public void onPackageLoaded(BankingPackage aContentPackage) throws Exception {
        // Only stores the table; fillItems reads it when the list is built.
        transfers = ((DefinedTransferPackage) aContentPackage).getData().getTransferTable();
    }

    public final DefinedTransferItem createItem(DefinedTransfer transfer) {
        return new DefinedTransferItem(this, transfer);
    }

    @Override
    public void export(PackageGetQuery query) throws Exception {
        super.export(query);
        try {
            // After the superclass export, the table is read again from the query's package cache;
            // any failure goes to ErrorHandler.rethrow with code 13.
            transfers = ((DefinedTransferPackage) query.getPackageCache().getPackage(pagedPackageInfo)).getData().getTransferTable();
        } catch (Exception ex) {
            ErrorHandler.rethrow(ex, 13);
        }
    }

    @Override
    public void fillItems(List<BaseListItem> aListToFill) {
        // Until a package arrives, transfers is null and the list stays empty, without even the
        // new-action row.
        if (transfers != null) {
            addNewActionItem(aListToFill);
            addAdditionalActions(aListToFill);
            for (DefinedTransfer transfer : transfers.withoutIndex(0)) {
                aListToFill.add(new DefinedTransferItem(this, transfer));
            }
        }
    }

    public void addAdditionalActions(List<BaseListItem> aListToFill) {
        if (additionalActions != null) {
            for (AdditionalAction action : additionalActions) {
                // Null entries are skipped as well.
                if (action != null && action.getOperationType() == AdditionalActionType.SPECIAL) { //normal action (menu) is ignored
                    addActionItem(aListToFill, action);
                }
            }
        }
    }

    @Override
    public void addActionItem(List<BaseListItem> aListToFill, AdditionalAction aItem) {
        // Each action row is an AdditionalActionAdapter tied to this controller.
        aListToFill.add(new AdditionalActionAdapter(this, aItem));
    }
}
