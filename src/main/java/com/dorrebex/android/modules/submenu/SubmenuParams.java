package com.dorrebex.android.modules.submenu;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the "SM" package of one sub-menu; the sub-menu id is sent as the package index.
 */
public class SubmenuParams extends PackageInfoImpl<SubmenuParams> {

    public SubmenuParams() {
        super(SubmenuPackage.NAME);
    }

    public SubmenuParams(String subMenuId) {
        super(SubmenuPackage.NAME, subMenuId);
    }
}
