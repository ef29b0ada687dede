/*
 * Details context for a single account. It reports the request type "ACC" and the ACCOUNT object
 * type id, and builds a request for the "AA" package narrowed to objectId. loadFromCache fills the
 * object from the cache using the same id, while buildDetailsItems and setup only delegate to
 * DetailsContext.
 */
package app.account;

import app.cache.PackageCache;
import app.details.GenericDetailsController;
import app.details.context.DetailsContext;
import app.details.format.QuareLioFormatter;
import app.listitem.BaseListItem;
import app.offline.PackageList;
import app.request.AccountPackageRequest;
import app.util3.ResourceUtils;

import android.os.Bundle;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

import java.util.HashMap;
import java.util.List;

public class AccountDetailsForm extends DetailsContext<Account>
{

	@Override
	public void buildDetailsItems(GenericDetailsController aController, List<QuareLioItem> aItems, PackageList<QuareLioHeader> aHeaders, List<BaseListItem> aOutput,
			HashMap<String, Boolean> aSectionCollapsed, QuareLioFormatter aFormatter)
	{
		super.buildDetailsItems(aController, aItems, aHeaders, aOutput, aSectionCollapsed, aFormatter);

	}

	@Override
	public String getMenuLabel()
	{
		return ResourceUtils.getString3(R.string.ACC_DETAILS_FORM_TITLE);
	}

	@Override
	public Integer getObjectTypeId()
	{
		return ObjectType.ACCOUNT.ordinal();
	}

	@Override
	public PackageInfo createPackageInfo()
	{
		// "AA" is the same package key that AccountListController registers; setSingleObjectId
		// limits the request to the account in objectId.
		PackageInfoImpl packageInfo = new PackageInfoImpl<>("AA");
		packageInfo.setSingleObjectId(objectId);
		return packageInfo;
	}

	@Override
	public String getRequestType()
	{
		return "ACC";
	}

	@Override
	public String getObjectName()
	{
		// Returns null until loadFromCache or another setObject call has supplied the account.
		if(getObject() != null)
		{
			return getObject().getName();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Looks up one object in the account package by objectId and casts it to Account, so objectId
	 * must hold the account's id before this runs.
	 */
	@Override
	public void loadFromCache(PackageCache aCacheManager)
	{
		/*@formatter:off*/
		setObject((Account) aCacheManager.getSingleObject(new AccountPackageRequest()
		.setSingleObjectId(objectId)));
		/*@formatter:on*/
	}

	@Override
	public void setup(String aObjectId, Bundle aAdditionalData)
	{
		super.setup(aObjectId, aAdditionalData);
	}

}
