/*
 * Maps an ObjectType ordinal to a new details context for that type, and gives EmptyDetailsContext
 * for any type not listed. The shown card contexts report the same ordinal back through
 * getObjectTypeId. So create(ObjectType.CREDIT_CARD.ordinal()) returns a CreditCardDetailsContext
 * whose getObjectTypeId equals the input.
 */
package app.details.context;

import app.account.AccountDetailsForm;
import app.accounthistory.TransactionDetailsFormDefinition;
import app.cardhistory.CreditCardHistoryDetailsForm;
import app.zalvitia.GaldaBexDescriptor;
import app.deposit.DepositDetailsForm;
import app.einvoice.EInvoiceListConfig;
import app.seldevel.SeldeVelQuery;
import app.invest.loan.LoanDetailsScreen;

import com.dorrebex.android.datatypes.ObjectType;

public class DetailsContextFactory {
    public static DetailsContext create(int objectType) throws IllegalAccessException, InstantiationException {
        // The int indexes ObjectType.values(), so a negative or too large value throws
        // ArrayIndexOutOfBoundsException before any case is tried.
        switch (ObjectType.values()[objectType]) {
            case ACCOUNT: {
                return new AccountDetailsForm();
            }
            case CREDIT_CARD: {
                return new CreditCardDetailsContext();
            }
            case DEBIT_CARD: {
                return new DebitCardDetailsContext();
            }
            case DEPOSIT: {
                return new DepositDetailsForm();
            }
            case CARD_HISTORY: {
                return new CreditCardHistoryDetailsForm();
            }
            case ACCOUNT_HISTORY: {
                return new TransactionDetailsFormDefinition();
            }
            case GENERAL_ORDER: {
                return new SeldeVelQuery();
            }
            case CREDIT: {
                return new LoanDetailsScreen();
            }
            case PREPAID_CARD: {
                return new PrepaidCardDetailsContext();
            }
            case CYCLIC_TRANSFER: {
                return new GaldaBexDescriptor();
            }
            case EINVOICE: {
                return new EInvoiceListConfig();
            }
            // Each call builds a new instance, so contexts created by separate calls share no
            // instance fields.
            default: {
                return new EmptyDetailsContext();
            }
        }

    }
}
