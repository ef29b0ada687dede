/*
 * Describes how a single SeldeVel order's details are requested: a fixed "ZOT" request type and
 * the order object type's ordinal, with the name taken from the loaded object.
 */
package app.seldevel;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.seldevel.SeldeVel;

import app.details.context.DetailsContext;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;

public class SeldeVelQuery extends DetailsContext<SeldeVel> {

    @Override
    public PackageInfo createPackageInfo() {
        // Returns no package info and no menu label; only the request type and object type ID are
        // supplied.
        return null;
    }

    @Override
    public String getRequestType() {
        return "ZOT";
    }

    @Override
    public String getMenuLabel() {
        return null;
    }

    @Override
    public Integer getObjectTypeId() {
        return ObjectType.GENERAL_ORDER.ordinal();
    }

    @Override
    public String getObjectName() {
        // Returns null until an object has been loaded, rather than throwing.
        return getObject() != null ? getObject().getName() : null;
    }
}
