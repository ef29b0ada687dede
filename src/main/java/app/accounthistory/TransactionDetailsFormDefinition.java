/*
 * Details-screen definition for account-history transactions. It reports the ACCOUNT_HISTORY
 * ordinal as its object type, the same value the list screens put under ITEM_TYPE, and takes its
 * empty message and menu title from string resources.
 */
package app.accounthistory;

import app.details.context.DetailsContext;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.mobilebanking.invest.R;

public class TransactionDetailsFormDefinition extends DetailsContext
{
    @Override
    public PackageInfo createPackageInfo()
    {
        // No package info is supplied, so this definition makes no request of its own; the object
        // name and request type below are likewise null.
        return null;
    }

    @Override
    public String getEmptyListMessage()
    {
        return ResourceUtils.getString3(R.string.TRANSACTION_DETAILS_EMPTY_FORM);
    }

    @Override
    public String getMenuLabel()
    {
        return ResourceUtils.getString3(R.string.TRANSACTION_DETAILS_FORM_TITLE);
    }

    @Override
    public Integer getObjectTypeId()
    {
        return ObjectType.ACCOUNT_HISTORY.ordinal();
    }

    @Override
    public String getObjectName()
    {
        return null;
    }

    @Override
    public String getRequestType()
    {
        return null;
    }
}
