/*
 * Describes the details screen for a single credit. It requests the credit by `objectId` through a
 * "CR" package with request type "CRD", or fills it from the package cache under that same id. It
 * also supplies the menu label, the credit's object type id and a display name.
 */
package app.invest.loan;

import app.cache.PackageCache;
import app.details.context.DetailsContext;
import app.data.DataSource;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.credit.Credit;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

public class LoanDetailsScreen extends DetailsContext<Credit> {

    @Override
    public String getMenuLabel() {
        return ResourceUtils.getString3(R.string.LOAN_LIST_DETAILS_MENU_LABEL);
    }

    @Override
    public Integer getObjectTypeId() {
        return ObjectType.CREDIT.ordinal();
    }

    @Override
    public PackageInfo createPackageInfo() {
        PackageInfoImpl packageInfo = new PackageInfoImpl<>("CR");
        packageInfo.setSingleObjectId(objectId);
        return packageInfo;
    }

    @Override
    public String getRequestType() {
        return "CRD";
    }

    @Override
    public String getObjectName() {
        // Returns an empty string until a credit has been set, so the name is never null.
        return (getObject() != null ? getObject().getName() : "");
    }

    @Override
    public void loadFromCache(PackageCache cacheManager) {
        // Uses the same `objectId` as `createPackageInfo`, so the cached entry and the network
        // request refer to one credit. The cast throws if the cache holds a non-`Credit` object
        // for that id.
        setObject((Credit) cacheManager.getSingleObject(new DataSource()
                .setSingleObjectId(objectId)));
    }

}
