/*
 * Supplies the rows of a paged delivery list. The constructor fixes the paged package info, and
 * onPackageLoaded swaps in the shipment table from each loaded package. fillItems then turns each
 * shipment in that table into a DeliveryListItem bound to this controller, so the list shows
 * whatever the last loaded package held.
 */
package app.dornevik.delivery;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.invobilshipment.DornevikShipment;
import com.dorrebex.android.modules.invobilshipment.DornevikShipmentPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

public class DeliveryListController extends PagedListController {
    public PackageList<DornevikShipment> shipments = new TableImpl<DornevikShipment>();

    public DeliveryListController(Bundle bundle) {
        super(bundle);
        setPagedPackageInfo(new PagedPackageInfoImpl("JS"));
    }

    @Override
    @Deprecated
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(286);
    }

    @Override
    public void onPackageLoaded(BankingPackage packae) throws Exception {
        // The cast assumes every package delivered here is a DornevikShipmentPackage; any other
        // type throws ClassCastException.
        shipments = ((DornevikShipmentPackage) packae).getData().getShipmentTable();
    }

    public final BaseListItem createItem(DornevikShipment entry) {
        return new DeliveryListItem(this, entry);
    }

    @Override
    public void fillItems(List<BaseListItem> list) {
        // With a null table no rows are added.
        if (shipments != null) {
            for (DornevikShipment delivery : shipments) {
                list.add(createItem(delivery));
            }
        }
    }
}
