/*
 * Registers a package request with the pager when constructed, then in export reads that package
 * from the query's cache, keeps its group table and files every offer under the id of the group it
 * names. fillItems turns each group into a BriroNixListItem, which looks up its own offers in
 * offersByGroupId, so export has to run before the items are built.
 */
package app.brironix;

import app.dynamiclist.BaseListController;
import app.invest2.AdditionalActionAdapter;
import app.listitem.BaseListItem;
import app.offline.PackageList;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.brironix.BriroNix;
import com.dorrebex.android.modules.brironix.BriroNixGroup;
import com.dorrebex.android.modules.brironix.BriroNixPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BriroNixController extends BaseListController {

    @Parameter(name = "PARAMETR")
    public String parameterValue;

    public PackageList<BriroNixGroup> briroNixGroups = new TableImpl<>();
    public Map<String, List<BriroNix>> offersByGroupId = new HashMap<>();
    /**
     * This one instance is both registered with the pager in the constructor and used as the cache
     * key in export.
     */
    public final PackageInfo packageInfo = new PackageInfoImpl<>("DO", parameterValue);

    public BriroNixController(Bundle map) {
        super(map);
        pager.addPackage(packageInfo);
    }

    @Override
    public void export(PackageGetQuery query) throws Exception {
        loadAdditionalActions();

        // The cast assumes the cache holds a BriroNixPackage under this key. Anything else raises
        // a ClassCastException, which export lets propagate.
        BriroNixPackage briroNixPackage = (BriroNixPackage) query.getPackageCache().getPackage(packageInfo);
        briroNixGroups = briroNixPackage.getData().getBriroNixGroupTable();

        // Group the offers by the id of the offer group they belong to
        for (BriroNixGroup briroNixGroup : briroNixGroups) {
            // Each group gets a fresh list, so a group with no matching offers maps to an empty
            // list rather than being absent. This matters because BriroNixListItem.buildRangeLines
            // iterates the list.
            List<BriroNix> offers = new ArrayList<>();
            String groupId = briroNixGroup.getObjID();

            // The whole offer table is scanned once per group, so 3 groups and 20 offers cost 60
            // comparisons. Offers whose group id matches no group are never stored.
            for (BriroNix offer : briroNixPackage.getData().getBriroNixTable()) {
                // groupId is the receiver, so an offer with a null group id simply does not match.
                if (groupId.equals(offer.getOfferGroupID())) {
                    offers.add(offer);
                }
            }

            // A repeated group id overwrites the earlier entry with a list holding the same
            // offers.
            offersByGroupId.put(groupId, offers);
        }
    }

    @Override
    public WindowDescription createDataSource() {
        // The same number that BriroNixFragment.getMenuResId returns is passed here, together with
        // the parameter value.
        return new WindowDescription(39, parameterValue);
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // There is one row per group, in table order. Offers appear inside their group's row, not
        // as rows of their own.
        for (BriroNixGroup entry : briroNixGroups) {
            listToFill.add(createListItem(entry));
        }
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    public final BaseListItem createListItem(BriroNixGroup briroNix) {
        return new BriroNixListItem(this, briroNix);
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public Map<String, List<BriroNix>> getOffersByGroupId() { return offersByGroupId; }

    @Override
    public void addActionItem(List<BaseListItem> listToFill, final AdditionalAction item) {
        listToFill.add(new AdditionalActionAdapter(this, item));
    }
}
