/*
 * Drives a paged list for one account whose id arrives in the Bundle. The constructor sets up
 * paging with the "CB" code and that id. onPackageLoaded then stores the CardBravaTo table from
 * the loaded package and builds a card details form from blockadeCacheManager, according to
 * cardKind. fillItems turns each permitted table row into a TelmeRioListItem. fillItems depends on
 * onPackageLoaded having run first, because until then blockedTransactions is null and no rows are
 * added.
 */
package app.telmerio;

import app.cache.PackageCache;
import app.carddetails.CardDetailsForm;
import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.cardblockedtransaction.CardBravaTo;
import com.dorrebex.android.modules.cardblockedtransaction.CardBravaToPackage;
import com.dorrebex.android.modules.creditcard.CreditCard;
import com.dorrebex.android.modules.debitcard.DebitCard;
import com.dorrebex.modules.cards.model.CardKind;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

import javax.inject.Inject;

public class CardBravaToListController extends PagedListController {
    @Inject
    public PackageCache blockadeCacheManager;
    public String accountId;
    public PackageList<CardBravaTo> blockedTransactions;
    public CardDetailsForm cardHandler;
    public CardKind cardKind;

    /**
     * The account id under "PARAMETR" is required, and a null id raises a RuntimeException.
     * "CARD_TYPE" is read without a check, so cardKind may end up null.
     */
    public CardBravaToListController(Bundle bundle) {
        super(bundle);
        String string = bundle.getString("PARAMETR");
        this.accountId = string;
        if (string != null) {
            this.cardKind = (CardKind) bundle.get("CARD_TYPE");
            setPagedPackageInfo(new PagedPackageInfoImpl<>("CB", this.accountId));
            return;
        }
        throw new RuntimeException("eBravaToListController::aAccountID is null");
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(104, this.accountId);
    }

    @Override
    public void onPackageLoaded(BankingPackage bankingPackage) throws Exception {
        this.blockedTransactions = ((CardBravaToPackage) bankingPackage).getData().getCardBravaToTable();
        // The card details come from the cache entry matching the card kind
        if (this.cardKind == CardKind.DEBIT_CARD) {
            DebitCard debitCard = (DebitCard) this.blockadeCacheManager.getSingleObject(new PackageInfoImpl<>("DC", this.accountId));
            this.cardHandler = new CardDetailsForm.DebitCardDetailsForm(debitCard);
            return;
        }
        // For a cardKind other than debit or credit, including null, cardHandler keeps its
        // previous value.
        if (this.cardKind == CardKind.CREDIT_CARD) {
            CreditCard creditCard = (CreditCard) this.blockadeCacheManager.getSingleObject(new PackageInfoImpl<>("KK", this.accountId));
            this.cardHandler = new CardDetailsForm.CreditCardDetailsForm(creditCard);
        }
    }

    @Override
    public void fillItems(List<BaseListItem> aItems) {
        // A null table adds nothing. Rows where isPermitted(0) is false are skipped, so three rows
        // with one refused give two items.
        if (this.blockedTransactions != null) {
            for (CardBravaTo cardBravaTo : this.blockedTransactions) {
                if (cardBravaTo.isPermitted(0)) {
                    aItems.add(new TelmeRioListItem(this, cardBravaTo));
                }
            }
        }
    }
}
