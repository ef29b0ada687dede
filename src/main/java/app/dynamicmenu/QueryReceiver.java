/*
 * Declares handling of a PackageGetQuery with a boolean result, plus a fixed extra key string,
 * GET_QUERY_EXTRA.
 */
package app.dynamicmenu;

import eu.pelravex.model.io.PackageGetQuery;

public interface QueryReceiver {
    public boolean handleQuery(PackageGetQuery aQuery) throws Exception;

    public static final String GET_QUERY_EXTRA = "eu.pelravex.base.mobilebanking.ui.base.eIPackageReceiver.GET_QUERY";
}
