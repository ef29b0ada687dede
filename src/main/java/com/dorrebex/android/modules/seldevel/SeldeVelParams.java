package com.dorrebex.android.modules.seldevel;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request for the "ZO" package; the index selects which orders are listed.
 */
public class SeldeVelParams extends PagedPackageInfoImpl<SeldeVelParams> {

    public SeldeVelParams() {
        super(SeldeVelPackage.NAME);
    }

    public SeldeVelParams(String index) {
        super(SeldeVelPackage.NAME, index);
    }
}
