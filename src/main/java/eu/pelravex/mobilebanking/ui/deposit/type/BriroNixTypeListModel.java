/*
 * Lists the deposit types of one DO package as two-line rows. The constructor builds a single
 * PackageInfo from PARAMETR and registers it with the pager. In export, that same object is looked
 * up again in the query's package cache, so the request and the lookup always use one key. After
 * export has stored the package's group table, fillItems makes one row per group: its name above
 * its period.
 */
package eu.pelravex.mobilebanking.ui.deposit.type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.listitem.BaseListItem;
import app.listitem.DoubleLineListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import com.dorrebex.android.modules.brironix.BriroNixGroup;
import com.dorrebex.android.modules.brironix.BriroNixPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ListModel;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

/**
 * Deposit types: the offer groups of the DO package named by PARAMETR, one name and period row each.
 */
public class BriroNixTypeListModel extends ListModel
{
	public String parameter;
	public PackageInfo packageInfo;
	/**
	 * Starts as an empty table, so fillItems shows nothing until export has run.
	 */
	public PackageList<BriroNixGroup> depositTypes = new TableImpl<>();

	public BriroNixTypeListModel(Bundle arguments)
	{
		super(arguments);
		parameter = arguments.getString("PARAMETR");
		packageInfo = new PackageInfoImpl<>("DO", parameter);
		// Registering the info with the pager is what gets the package requested. export depends
		// on that request having been made under this exact object.
		pager.addPackage(packageInfo);
	}

	@Override
	public void export(PackageGetQuery query) throws Exception
	{
		// Runs before the cache lookup, so the additional actions load even if the cast below then
		// throws.
		loadAdditionalActions();
		// A cached package of another type throws ClassCastException, which propagates out of
		// export.
		BriroNixPackage briroNixPackage = (BriroNixPackage) query.getPackageCache().getPackage(packageInfo);
		depositTypes = briroNixPackage.getData().getBriroNixGroupTable();
	}

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription(206, parameter);
	}

	@Override
	public void fillItems(List<BaseListItem> listToFill)
	{
		for (BriroNixGroup depositType : depositTypes)
		{
			// The row keeps the group object as well as the two text lines set on it.
			DoubleLineListItem item = new DoubleLineListItem(getContext3(), depositType);
			item.setLines(depositType.getName(), depositType.getPeriod());
			listToFill.add(item);
		}
	}

	@Override
	public Intent createIntent(Context context)
	{
		return null;
	}
}
