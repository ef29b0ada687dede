/*
 * Keeps two static lookup tables that are filled once, in the static initializer, when the class
 * is first initialized: PACKAGES maps string codes to BankingPackage subclasses and CONVERTERS
 * maps value types to Simple XML Converter classes. The JVM runs the static block before any
 * caller can read either field, so both maps are complete at first use. Only Class objects are
 * stored, so code that reads them has to create the package or converter instances itself. Both
 * maps are public, mutable HashMaps, so a put from anywhere changes the lookup for every later
 * reader.
 */
package com.dorrebex.android.factory;

import com.dorrebex.android.datatypes.QuareLioHeaderOptions;
import com.dorrebex.android.modules.account.AccountPackage;
import com.dorrebex.android.modules.account.AccountProperties;
import com.dorrebex.android.modules.accounthistory.AccountHistoryPackage;
import com.dorrebex.android.modules.activationdata.ActivationDataDataSet;
import com.dorrebex.android.modules.activationinfo.ActivationInfoDataSet;
import com.dorrebex.android.modules.additionalaction.AdditionalActionPackage;
import com.dorrebex.android.modules.applicationsettings.ApplicationSettingsDataSet;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.balancesummary.BalanceSummaryPackage;
import com.dorrebex.android.modules.biometricdata.BiometricDataDataSet;
import com.dorrebex.android.modules.bravato.BravaToPackage;
import com.dorrebex.android.modules.cardblockedtransaction.CardBravaToPackage;
import com.dorrebex.android.modules.cardhistory.CardHistoryPackage;
import com.dorrebex.android.modules.certificate.CertificateDataSet;
import com.dorrebex.android.modules.channelsettings.ChannelSettingsDataSet;
import com.dorrebex.android.modules.chooseobject.ChooseObjectDataSet;
import com.dorrebex.android.modules.credit.CreditPackage;
import com.dorrebex.android.modules.creditcard.CreditCardPackage;
import com.dorrebex.android.modules.credithistory.CreditHistoryPackage;
import com.dorrebex.android.modules.lanviro.LanviRoPackage;
import com.dorrebex.android.modules.currency.CurrencyListFlags;
import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.currencycalculator.CurrencyCalculatorDataSet;
import com.dorrebex.android.modules.customdata.CustomDataPackage;
import com.dorrebex.android.modules.renlalia.RenlaLiaPackage;
import com.dorrebex.android.modules.galdabex.GaldaBexPackage;
import com.dorrebex.android.modules.debitcard.DebitCardPackage;
import com.dorrebex.android.modules.definedprepaid.DefinedPrepaidPackage;
import com.dorrebex.android.modules.definedtransfer.DefinedTransferPackage;
import com.dorrebex.android.modules.deposit.DepositPackage;
import com.dorrebex.android.modules.brironix.BriroNixPackage;
import com.dorrebex.android.modules.directdabit.DirectDabitPackage;
import com.dorrebex.android.modules.dstransactiondetails.DsTransactionDetailsPackage;
import com.dorrebex.android.modules.dstransactionlist.DsTransactionListPackage;
import com.dorrebex.android.modules.quarelio.QuareLioPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormPackage;
import com.dorrebex.android.modules.einvoice.EInvoicePackage;
import com.dorrebex.android.modules.encryptiondata.EncryptionDataDataSet;
import com.dorrebex.android.modules.exchangerate.ExchangeRatePackage;
import com.dorrebex.android.modules.seldevel.SeldeVelPackage;
import com.dorrebex.android.modules.information.InformationPackage;
import com.dorrebex.android.modules.investmentproduct.InvestmentProductPackage;
import com.dorrebex.android.modules.invobilpayment.DornevikPaymentPackage;
import com.dorrebex.android.modules.invobilshipment.DornevikShipmentPackage;
import com.dorrebex.android.modules.solvolin.SolvoLinPackage;
import com.dorrebex.android.modules.invoiceproposal.InvoiceProposalPackage;
import com.dorrebex.android.modules.mapdetails.MapDetailsPackage;
import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObjectPackage;
import com.dorrebex.android.modules.mapobject.MapObjectPackage;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.android.modules.maskedpassword.MaskedPasswordDataSet;
import com.dorrebex.android.modules.menu.MenuPackage;
import com.dorrebex.android.modules.messagecontent.MessageContentPackage;
import com.dorrebex.android.modules.messagedetails.MessageDetailsPackage;
import com.dorrebex.android.modules.messageheader.MessageHeaderPackage;
import com.dorrebex.android.modules.messageheader.MessageHeaderStatus;
import com.dorrebex.android.modules.messageinfo.MessageInfoPackage;
import com.dorrebex.android.modules.multichoicecardhistory.MultiChoiceCardHistoryPackage;
import com.dorrebex.android.modules.nextstep.NextStepDataSet;
import com.dorrebex.android.modules.notification.NotificationPackage;
import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;
import com.dorrebex.android.modules.openformdata.OpenFormDataDataSet;
import com.dorrebex.android.modules.operationhistory.OperationHistoryPackage;
import com.dorrebex.android.modules.portfolio.PortfolioPackage;
import com.dorrebex.android.modules.prepaidcard.PrepaidCardPackage;
import com.dorrebex.android.modules.profile.ProfilePackage;
import com.dorrebex.android.modules.searchresult.SearchResultPackage;
import com.dorrebex.android.modules.submenu.SubmenuPackage;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;
import com.dorrebex.android.modules.tokeninit.TokenInitDataSet;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationPackage;
import com.dorrebex.android.modules.transactionstatus.TransactionStatusDataSet;
import com.dorrebex.android.modules.tutorial.TutorialPackage;
import com.dorrebex.android.modules.watchedcurrency.WatchedCurrencyPackage;

import eu.pelravex.model.data.BankingPackage;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Converter;

@Root
public class BankingPackageFactory {
    /**
     * Code-to-type table with 72 entries, one per put below. Lookup is by exact String equality,
     * so "aa" does not find the "AA" entry, and get returns null for a code with no entry. The
     * bound Class<? extends BankingPackage> makes the compiler reject any value that is not a
     * BankingPackage subtype.
     */
    public static final Map<String, Class<? extends BankingPackage>> PACKAGES = new HashMap<String, Class<? extends BankingPackage>>();
    /**
     * Keyed by the raw Class of a value type. A HashMap lookup on a Class key matches only that
     * exact class object, so a subclass of AccountProperties would not find the AccountProperties
     * entry.
     */
    public static final Map<Class, Class<? extends Converter>> CONVERTERS = new HashMap<Class, Class<? extends Converter>>();

    static {
        // Each of the four entries pairs a type with the nested CONVERTER class declared inside
        // that same type, and that class must implement Simple XML's Converter for the generic
        // bound to compile.
        CONVERTERS.put(AccountProperties.class, AccountProperties.CONVERTER.class);
        // CurrencyListFlags belongs to the same currency package as the class mapped to "CF"
        // below, but the two tables are independent: registering a converter does not register a
        // package code, and the reverse is also true.
        CONVERTERS.put(CurrencyListFlags.class, CurrencyListFlags.CONVERTER.class);
        CONVERTERS.put(QuareLioHeaderOptions.class, QuareLioHeaderOptions.CONVERTER.class);
        // CONVERTERS is filled before PACKAGES, but neither map reads the other, so this order has
        // no effect on the result.
        CONVERTERS.put(MessageHeaderStatus.class, MessageHeaderStatus.CONVERTER.class);

        // Most codes are two uppercase letters. If the same code were put twice, HashMap would
        // keep only the later class, so before adding an entry check that its code is not already
        // present. As written, every key below is distinct.
        PACKAGES.put("AA", AccountPackage.class);
        // Values mix types whose names end in Package and in DataSet. The map treats them alike,
        // because both only have to extend BankingPackage.
        PACKAGES.put("AC", ActivationDataDataSet.class);
        PACKAGES.put("AH", AccountHistoryPackage.class);
        PACKAGES.put("AI", ActivationInfoDataSet.class);
        PACKAGES.put("AS", ApplicationSettingsDataSet.class);
        PACKAGES.put("AT", AuthorizationDataSet.class);
        PACKAGES.put("BS", BalanceSummaryPackage.class);
        PACKAGES.put("BT", BravaToPackage.class);
        PACKAGES.put("CB", CardBravaToPackage.class);
        PACKAGES.put("CC", LanviRoPackage.class);
        PACKAGES.put("CE", CurrencyCalculatorDataSet.class);
        PACKAGES.put("CF", CurrencyPackage.class);
        PACKAGES.put("CH", CardHistoryPackage.class);
        PACKAGES.put("CI", CertificateDataSet.class);
        PACKAGES.put("CN", GaldaBexPackage.class);
        PACKAGES.put("CO", ChooseObjectDataSet.class);
        PACKAGES.put("CP", RenlaLiaPackage.class);
        PACKAGES.put("CR", CreditPackage.class);
        PACKAGES.put("CS", ChannelSettingsDataSet.class);
        PACKAGES.put("CT", CreditHistoryPackage.class);
        PACKAGES.put("DC", DebitCardPackage.class);
        PACKAGES.put("DF", DynamicFormPackage.class);
        PACKAGES.put("DL", DepositPackage.class);
        PACKAGES.put("DO", BriroNixPackage.class);
        PACKAGES.put("DQ", DefinedPrepaidPackage.class);
        PACKAGES.put("DT", DefinedTransferPackage.class);
        PACKAGES.put("ED", EncryptionDataDataSet.class);
        PACKAGES.put("EI", EInvoicePackage.class);
        PACKAGES.put("ER", ExchangeRatePackage.class);
        PACKAGES.put("FD", OpenFormDataDataSet.class);
        PACKAGES.put("GD", QuareLioPackage.class);
        // These two keys are full names rather than two-letter codes, so a caller must pass the
        // whole string, for example "DS_TRANSACTION_LIST", to reach the list package.
        PACKAGES.put("DS_TRANSACTION_LIST", DsTransactionListPackage.class);
        PACKAGES.put("DS_TRANSACTION_DETAILS", DsTransactionDetailsPackage.class);
        PACKAGES.put("II", InvoiceProposalPackage.class);
        PACKAGES.put("IP", InvestmentProductPackage.class);
        PACKAGES.put("JI", SolvoLinPackage.class);
        PACKAGES.put("JP", DornevikPaymentPackage.class);
        PACKAGES.put("JS", DornevikShipmentPackage.class);
        PACKAGES.put("KH", MultiChoiceCardHistoryPackage.class);
        PACKAGES.put("KK", CreditCardPackage.class);
        PACKAGES.put("MC", MessageContentPackage.class);
        PACKAGES.put("MH", MessageHeaderPackage.class);
        PACKAGES.put("ML", MapNearbyObjectPackage.class);
        PACKAGES.put("MM", MapObjectPackage.class);
        PACKAGES.put("MN", MenuPackage.class);
        PACKAGES.put("MO", MapDetailsPackage.class);
        PACKAGES.put("MS", MapSettingsPackage.class);
        PACKAGES.put("NA", NotificationActionPackage.class);
        PACKAGES.put("NF", InformationPackage.class);
        PACKAGES.put("NL", NotificationPackage.class);
        PACKAGES.put("NS", NextStepDataSet.class);
        PACKAGES.put("OH", OperationHistoryPackage.class);
        PACKAGES.put("OS", TransactionStatusDataSet.class);
        PACKAGES.put("PD", MessageDetailsPackage.class);
        PACKAGES.put("PF", PortfolioPackage.class);
        PACKAGES.put("PK", PrepaidCardPackage.class);
        PACKAGES.put("PM", MaskedPasswordDataSet.class);
        PACKAGES.put("PR", ProfilePackage.class);
        PACKAGES.put("PW", MessageInfoPackage.class);
        PACKAGES.put("PZ", DirectDabitPackage.class);
        PACKAGES.put("SM", SubmenuPackage.class);
        PACKAGES.put("SR", SearchResultPackage.class);
        PACKAGES.put("SU", AuthorizationSummaryDataSet.class);
        PACKAGES.put("TB", BiometricDataDataSet.class);
        // "XT" sits among the T codes, out of alphabetical order. The order of put calls has no
        // effect on HashMap lookup; it only decides which class wins when a key is repeated.
        PACKAGES.put("XT", TemporaryDataDataSet.class);
        PACKAGES.put("TC", TransactionConfirmationPackage.class);
        PACKAGES.put("TI", TokenInitDataSet.class);
        PACKAGES.put("TU", TutorialPackage.class);
        PACKAGES.put("VA", AdditionalActionPackage.class);
        PACKAGES.put("WC", WatchedCurrencyPackage.class);
        PACKAGES.put("XP", CustomDataPackage.class);
        // Last of the 72 entries. To register a new code and its class, add one more put inside
        // this static block, so the entry is in place before first use.
        PACKAGES.put("ZO", SeldeVelPackage.class);
    }

}
