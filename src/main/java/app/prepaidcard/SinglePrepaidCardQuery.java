package app.prepaidcard;

import com.dorrebex.android.modules.prepaidcard.PrepaidCardPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the prepaid card package (PrepaidCardPackage.NAME); set a single object id to ask for
 * one card.
 */
public class SinglePrepaidCardQuery extends PackageInfoImpl<SinglePrepaidCardQuery> {

    public SinglePrepaidCardQuery() {
        super(PrepaidCardPackage.NAME);
    }
}
