/*
 * Prepaid card details context. It builds its request from the object id given to setup. It loads
 * the card in two steps: first the inherited table lookup, then a single object query.
 */
package app.details.context;

import app.util3.ResourceUtils;

import android.os.Bundle;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.prepaidcard.PrepaidCard;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

import app.cache.PackageCache;
import app.prepaidcard.SinglePrepaidCardQuery;

public class PrepaidCardDetailsContext extends DetailsContext<PrepaidCard> {

    @Override
    public void setup(String id, Bundle data) {
        // Adds nothing to the base setup; the object id stored there is what createPackageInfo
        // reads.
        super.setup(id, data);

    }

    @Override
    public String getMenuLabel() {
        return ResourceUtils.getString3(R.string.ACC_LIST_DETAILS_MENU_LABEL);
    }

    @Override
    public Integer getObjectTypeId() {
        return ObjectType.PREPAID_CARD.ordinal();
    }

    @Override
    public PackageInfo createPackageInfo() {
        PackageInfoImpl info = new PackageInfoImpl<>("PK");
        info.setSingleObjectId(objectId);
        return info;
    }

    @Override
    public String getRequestType() {
        return "PKT";
    }

    @Override
    public String getObjectName() {
        // Returns an empty string rather than null before an object is loaded.
        return getObject() != null ? getObject().getName() : "";
    }

    @Override
    public void loadFromCache(PackageCache data) {
        // The inherited lookup runs first; because setObject ignores null, the single object
        // query's result replaces it only when found, otherwise the first result stays.
        super.loadFromCache(data);
        setObject((PrepaidCard) data.getSingleObject(new SinglePrepaidCardQuery().setSingleObjectId(objectId)));
    }

}
