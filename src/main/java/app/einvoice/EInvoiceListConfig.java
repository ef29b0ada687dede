/*
 * Supplies the fixed settings a DetailsContext needs for e-invoices: the menu label from string
 * resources, the EINVOICE object type id, a package request keyed "EI", the request type "EII" and
 * a null object name.
 */
package app.einvoice;

import app.details.context.DetailsContext;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.einvoice.EInvoice;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

public class EInvoiceListConfig extends DetailsContext<EInvoice> {

    @Override
    public String getMenuLabel() {
        return ResourceUtils.getString3(R.string.EINVOICE_DETAILS_TITLE);
    }

    @Override
    public Integer getObjectTypeId() {
        // The id is the enum ordinal, so it changes if the ObjectType constants are reordered.
        return ObjectType.EINVOICE.ordinal();
    }

    @Override
    public PackageInfo createPackageInfo() {
        return new PackageInfoImpl<Object>("EI");
    }

    @Override
    public String getRequestType() {
        return "EII";
    }

    @Override
    public String getObjectName() {
        return null;
    }
}
