/*
 * Debit card variant of the details context; it keeps the inherited cache lookup, which searches
 * the "DCD" table of the cached package for the object id.
 */
package app.details.context;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.debitcard.DebitCard;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

public class DebitCardDetailsContext extends DetailsContext<DebitCard> {

    @Override
    public String getMenuLabel() {
        // Returns a null label, unlike the other card contexts shown.
        return null;
    }

    @Override
    public Integer getObjectTypeId() {
        return ObjectType.DEBIT_CARD.ordinal();
    }

    @Override
    public PackageInfo createPackageInfo() {
        // No single object id is set, so this request does not depend on setup having run.
        return new PackageInfoImpl<>("DC", null);
    }

    @Override
    public String getRequestType() {
        return "DCD";
    }

    @Override
    public String getObjectName() {
        return getObject() != null ? getObject().getCardName() : null;
    }

}
