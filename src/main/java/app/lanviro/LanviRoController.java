/*
 * Loads a table of LanviRo entries for one parameter and turns them into list rows. The
 * constructor reads "PARAMETR" from the arguments and uses it both for the paged request (paired
 * with "CC") and for the data-source description that createDataSource returns. onPackageLoaded
 * keeps the received table in schedules, and fillItems later turns each permitted entry into a
 * LoanScheduleListItem.
 */
package app.lanviro;

import app.listitem.BaseListItem;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.lanviro.LanviRo;
import com.dorrebex.android.modules.lanviro.LanviRoPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.model.data.BankingPackage;
import app.menuaction.WindowDescription;

import java.util.List;

public class LanviRoController extends ExtendedListModel
{
    public String parameter;
    /**
     * Null until the first package arrives; fillItems treats null as an empty list.
     */
    public PackageList<LanviRo> schedules = null;

    public LanviRoController(Bundle aBundle)
    {
        super(aBundle);
        parameter = aBundle.getString("PARAMETR");
        setPagedPackageInfo(new PagedPackageInfoImpl<>("CC", parameter));
    }

    @Override
    public Intent createIntent(Context context)
    {
        return null;
    }

    @Override
    public WindowDescription createDataSource()
    {
        return new WindowDescription(92, parameter);
    }

    @Override
    public void onPackageLoaded(BankingPackage aPackage) throws Exception
    {
        // Replaces the stored table on every loaded package rather than appending to it. The casts
        // require a LanviRoPackage; any other package type throws ClassCastException.
        schedules = ((LanviRoPackage)aPackage).getData().getLanviRoTable();
    }

    public PackageList<LanviRo> getItems()
    {
        return schedules;
    }

    public final BaseListItem createListItem(LanviRo loanScheduleItem)
    {
        return new LoanScheduleListItem(this, loanScheduleItem);
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill)
    {
        // Appends to listToFill without clearing it, and adds only entries passing isPermitted(0):
        // a table of five entries with two not permitted yields three rows.
        if (schedules != null)
        {
            for (LanviRo schedule : schedules)
            {
                if (schedule.isPermitted(0))
                {
                    listToFill.add(createListItem(schedule));
                }
            }
        }
    }
}
