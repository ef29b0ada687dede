/*
 * Supplies the credit card details to the generic details flow. It builds a package request from
 * the object id that setup stored, and names the request type. It reports the type ordinal that
 * DetailsContextFactory maps back to this class. It loads the card from the cache by single object
 * id.
 */
package app.details.context;

import app.cache.PackageCache;
import app.query.SingleCreditCardQuery;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.creditcard.CreditCard;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

public class CreditCardDetailsContext extends DetailsContext<CreditCard> {
    @Override
    public String getMenuLabel() {
        return ResourceUtils.getString3(R.string.ACC_LIST_DETAILS_MENU_LABEL);
    }

    @Override
    public Integer getObjectTypeId() {
        return ObjectType.CREDIT_CARD.ordinal();
    }

    @Override
    public PackageInfo createPackageInfo() {
        PackageInfoImpl info = new PackageInfoImpl<>("KK");
        info.setSingleObjectId(objectId);
        return info;
    }

    @Override
    public String getRequestType() {
        return "CCD";
    }

    @Override
    public String getObjectName() {
        return getObject() != null ? getObject().getName() : null;
    }

    @Override
    public void loadFromCache(PackageCache data) {
        // Replaces the inherited table lookup entirely; a cache miss leaves any earlier object in
        // place because setObject ignores null.
        setObject((CreditCard) data.getSingleObject(new SingleCreditCardQuery().setSingleObjectId(objectId)));
    }
}
