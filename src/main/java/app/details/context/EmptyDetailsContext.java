/*
 * Fallback context for types the factory does not list. Its null package info makes requestPackage
 * and the inherited loadFromCache do nothing, so no object is ever set and getObjectName stays
 * null.
 */
package app.details.context;

import app.util3.ResourceUtils;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.mobilebanking.invest.R;

public class EmptyDetailsContext extends DetailsContext {
    @Override
    public String getMenuLabel() {
        return ResourceUtils.getString3(R.string.ACC_LIST_DETAILS_MENU_LABEL);
    }

    @Override
    public Integer getObjectTypeId() {
        return 0;
    }

    @Override
    public PackageInfo createPackageInfo() {
        return null;
    }

    @Override
    public String getRequestType() {
        return null;
    }

    @Override
    public String getObjectName() {
        return null;
    }

}
