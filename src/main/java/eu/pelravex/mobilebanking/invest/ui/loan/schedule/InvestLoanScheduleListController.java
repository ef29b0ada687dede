package eu.pelravex.mobilebanking.invest.ui.loan.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lanviro.LoanScheduleListItem;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import com.dorrebex.android.modules.lanviro.LanviRo;
import com.dorrebex.android.modules.lanviro.LanviRoData;
import com.dorrebex.android.modules.lanviro.LanviRoPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

/**
 * Paged repayment schedule (package CC) of the loan named by PARAMETR; the rows stay null until loaded.
 */
public class InvestLoanScheduleListController extends ExtendedListModel {
    public String parameter;
    public PackageList<LanviRo> schedules;

    public InvestLoanScheduleListController(Bundle bundle) {
        super(bundle);
        parameter = bundle.getString("PARAMETR");
        setPagedPackageInfo(new PagedPackageInfoImpl<>("CC", parameter));
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(92, parameter);
    }

    @Override
    public void onPackageLoaded(BankingPackage bankingPackage) throws Exception {
        schedules = ((LanviRoData) ((LanviRoPackage) bankingPackage).getData()).getLanviRoTable();
    }

    public PackageList<LanviRo> getItems() {
        return schedules;
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        if (schedules != null) {
            for (LanviRo schedule : schedules) {
                if (schedule.isPermitted(0)) {
                    listToFill.add(new LoanScheduleListItem(this, schedule));
                }
            }
        }
    }
}
