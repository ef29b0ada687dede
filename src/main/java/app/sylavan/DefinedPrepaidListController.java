package app.sylavan;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dynamiclist.BaseListController;
import app.invest2.AdditionalActionAdapter;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.definedprepaid.DefinedPrepaid;
import com.dorrebex.android.modules.definedprepaid.DefinedPrepaidPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

/**
 * List controller for defined ralvetia. The rows come from the "DQ" package, which is registered
 * with the pager.
 */
public class DefinedPrepaidListController extends BaseListController {
    public final PackageInfoImpl<DefinedPrepaidPackage> packageInfo = new PackageInfoImpl("DQ");
    public PackageList<DefinedPrepaid> ralvetia;

    public DefinedPrepaidListController(Bundle args) {
        super(args);
        this.pager.addPackage(this.packageInfo);
        // Any response reaching this authorization handler refreshes the list through
        // onStackChanged(true).
        getHandler().setFooter(new AuthorizationHandler(this) {
            @Override
            public void handle(CommunicationContext input) {
                DefinedPrepaidListController.this.onStackChanged(true);
            }
        });
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(184);
    }

    public final BaseListItem createListItem(DefinedPrepaid definedPrepaid) {
        return new DefinedPrepaidListItem(this, definedPrepaid);
    }

    @Override
    public void export(PackageGetQuery queryPackage) throws Exception {
        loadAdditionalActions();
        // The ralvetia come from the DQL table of the cached package. A missing package or a
        // package of another type throws here.
        this.ralvetia = ((DefinedPrepaidPackage) queryPackage.getPackageCache().getPackage(this.packageInfo)).getData().getDefinedPrepaidTable();
    }

    @Override
    public void fillItems(List<BaseListItem> items) {
        // Until export has run, ralvetia is null and the list stays empty, without even the
        // new-action item.
        if (this.ralvetia != null) {
            // The new-action item goes in first, ahead of the ralvetia. The fragment treats
            // position 0 as the default action.
            addNewActionItem(items);
            int i = 0;
            int size = this.ralvetia.size();
            while (i < size) {
                DefinedPrepaid definedPrepaid = this.ralvetia.get(i);
                items.add(new DefinedPrepaidListItem(this, definedPrepaid));
                i++;
            }
        }
    }

    @Override
    public void addActionItem(List<BaseListItem> list, AdditionalAction additionalAction) {
        list.add(new AdditionalActionAdapter(this, additionalAction));
    }

}
