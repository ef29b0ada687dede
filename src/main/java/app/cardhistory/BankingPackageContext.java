package app.cardhistory;

import com.dorrebex.android.modules.cardhistory.CardHistoryPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request info of the card history package (CardHistoryPackage.NAME), paged like the lists that ask for it.
 */
public class BankingPackageContext extends PagedPackageInfoImpl<BankingPackageContext> {

    public BankingPackageContext() {
        super(CardHistoryPackage.NAME);
    }
}
