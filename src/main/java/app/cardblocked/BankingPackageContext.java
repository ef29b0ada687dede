package app.cardblocked;

import com.dorrebex.android.modules.cardblockedtransaction.CardBravaToPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request info of the card blocked transactions package (CardBravaToPackage.NAME), paged like the lists that ask for it.
 */
public class BankingPackageContext extends PagedPackageInfoImpl<BankingPackageContext> {

    public BankingPackageContext() {
        super(CardBravaToPackage.NAME);
    }
}
