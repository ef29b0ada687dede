/*
 * Loads deposits as a paged "DL" package and turns them into list rows for the deposit list
 * screen. When a package arrives, onPackageLoaded stores the deposit table and the summary table,
 * and fillItems then builds one optional "new" action row followed by one DepositListItem per
 * deposit. onPackagesUpdated replaces the deposit table when the cache reports a change. The
 * footer handler watches server responses for a ChoiceObject sub-status and opens a chooser window
 * with the objects the response carries.
 */
package app.deposit;

import app.dynamiclist.PagedListController;
import app.invest2.AdditionalActionAdapter;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;
import com.dorrebex.android.modules.chooseobject.ChooseObject;
import com.dorrebex.android.modules.chooseobject.ChooseObjectData;
import com.dorrebex.android.modules.chooseobject.ChooseObjectDataSet;
import com.dorrebex.android.modules.chooseobject.ChooseObjectInfo;
import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.deposit.Deposit;
import com.dorrebex.android.modules.deposit.DepositData;
import com.dorrebex.android.modules.deposit.DepositPackage;
import com.dorrebex.modules.chooseobject.eChoiceObjectWorkingType;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.data.ePackageCache;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class DepositListController extends PagedListController
{
	/**
	 * Starts as an empty table so fillItems adds no deposit rows before the first package arrives;
	 * onPackageLoaded and onPackagesUpdated later replace the whole table.
	 */
	public PackageList<Deposit> deposits 
    = new TableImpl<Deposit>();
	

  public DepositListController(Bundle args)
	{
		super(args);
    // The footer handler is installed in the constructor so that sub-status responses are caught
    // from the first request onward.
    getHandler().setFooter(new ChooseObjectHandler(this));
    // The final field is assigned here, after super, and is registered right away so later page
    // requests use the same "DL" info.
    pagedPackageInfo = new PagedPackageInfoImpl<>("DL");
    setPagedPackageInfo(pagedPackageInfo);
  }
	
	
  public final PagedPackageInfoImpl pagedPackageInfo;

  @Override
  public WindowDescription createDataSource()
  {
    return new WindowDescription(37);
  }

  @Override
  public void onPackageLoaded(BankingPackage bp) throws Exception
  {
    // The cast expects every package delivered here to be a DepositPackage.
    DepositData data = ((DepositPackage) bp).getData();
    deposits = data.getDepositTable();
    // Until the first load this stays null, which is why getSummaries is marked Nullable and the
    // fragment checks it.
    summaries = data.getPackageSummaryTable();
  }

  public PackageList<PackageSummary> summaries;

  public final DepositListItem createItem(final Deposit deposit)
  {
    return new DepositListItem(this, deposit);
  }

  @Override
  public void fillItems(List<BaseListItem> items)
  {
    // The action row, if any, always comes first, then the deposits in table order.
    addNewActionItem(items);

    for (Deposit deposit : deposits)
    {
      items.add(createItem(deposit));
    }
  }

  @Nullable
  public PackageList<PackageSummary> getSummaries()
  {
    return summaries;
  }


  @Override
  public void onPackagesUpdated(ePackageCache.ePackageMap map) throws Exception
  {
      // The check looks for the "DL" info, but the package is read through pagedPackageInfo. Only
      // deposits are replaced, using what atIndex(0) returns; summaries keep their earlier value.
      if(map.containsInfo(new PackageInfoImpl<>("DL")))
      {
          deposits = ((DepositPackage) map.getPackage(pagedPackageInfo)).getData().getDepositTable().atIndex(0);
      }
  }

  @Override
  public void addNewActionItem(List<BaseListItem> items)
  {
    // Adds at most one row: the first non-null action of type NEW. It is also kept as additionalAction.
    // When additionalActions is null, nothing is added.
    if (additionalActions != null)
    {
      for (AdditionalAction additionalAction : additionalActions)
      {
        if (additionalAction != null && AdditionalActionType.NEW == additionalAction.getOperationType())
        {
          items.add(new AdditionalActionAdapter(this, additionalAction));
          // remember the action offered as the list's "new" entry
          setAdditionalAction(additionalAction);
          break;
        }
      }
    }
  }


  @Override
	public Intent createIntent(Context context)
	{
		return new Intent(context, null);
	}

  /**
   * Inner class, so it can launch windows through the enclosing DepositListController.
   */
  public class ChooseObjectHandler extends AuthorizationHandler
  {

    public ChooseObjectHandler(ControllerHost controller)
    {
      super(controller);
    }

    @Override
    public void onSubStatus(CommunicationContext result)
    {
      SubStatus subStatus = result.getResponseHeader().getSubStatus();

      // Both conditions must hold; for any other sub-status, or when no "CO" package is present,
      // nothing happens.
      if (subStatus == SubStatus.ChoiceObject && result.hasPackage("CO", null))
      {
        ChooseObjectDataSet chooseObjectPackage = (ChooseObjectDataSet) result.getPackage("CO", null);
        ChooseObjectData chooseObjectData = chooseObjectPackage.getData();
        // Only the first info row is passed on, while the whole object table goes to the chooser.
        ChooseObjectInfo chooseObjectInfo = chooseObjectData.getChooseObjectInfoTable().getFirst();
        TableImpl<ChooseObject> chooseObjectList = chooseObjectData.getChooseObjectTable();

        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-163);
        builder.putExtra("CHOICE_OBJECT_INFO", chooseObjectInfo);
        builder.putExtra("CHOICE_OBJECT_ITEMS", chooseObjectList);
        builder.putExtra("CHOICE_DIALOG_TYPE", eChoiceObjectWorkingType.Normal);

        // The chooser's result returns to this controller under request code 104202.
        DepositListController.this.launchWindow(builder, 104202);
      }
    }
  }

}
