/*
 * Details context for a CreditCard shown from card history. It supplies a menu label and an
 * empty-form message from string resources, and the CARD_HISTORY object type id. The object name
 * and request type are empty strings.
 */
package app.cardhistory;

import app.details.context.DetailsContext;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.creditcard.CreditCard;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

public class CreditCardHistoryDetailsForm extends DetailsContext<CreditCard>
{

	@Override
	public String getObjectName()
	{
		return "";
	}

	@Override
	public String getMenuLabel()
	{
		return ResourceUtils.getString(R.string.CRDT_CARD_TRANS_DETAILS_FORM_TITLE);
	}

	@Override
	public PackageInfo createPackageInfo()
	{
		new PackageInfoImpl<>("CH").setSingleObjectId(objectId);
		return null;
	}
	
	@Override
	public String getRequestType()
	{
		return "";
	}

	
	@Override
	public Integer getObjectTypeId()
	{
		// This is an enum ordinal, so it depends on the declaration order of ObjectType. It
		// matches the ITEM_TYPE extra the history list item sends when opening details.
		return ObjectType.CARD_HISTORY.ordinal();
	}

	@Override
	public String getEmptyListMessage()
	{
		return ResourceUtils.getString(R.string.TRANSACTION_DETAILS_EMPTY_FORM);
	}
}
