package app.queries;

import com.dorrebex.android.modules.renlalia.RenlaLiaPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request for the list of cyclic top-ups (RenlaLiaPackage.NAME), paged like the list that asks for
 * it.
 */
public class RenlaLiaListQuery extends PagedPackageInfoImpl<RenlaLiaListQuery> {

    public RenlaLiaListQuery() {
        super(RenlaLiaPackage.NAME);
    }
}
