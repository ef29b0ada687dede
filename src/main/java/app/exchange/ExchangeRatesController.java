/*
 * Loads exchange-rate tables from a package cache and turns them into list items for one data
 * source, either the client bank or the central bank. The constructor registers an "ER" package
 * for the current source with the pager. export then reads the rate table and the currency-info
 * table from the query's cache, and fillItems wraps each rate via createItem. dataSource selects
 * the source, while centralBank is only refreshed inside createItem and is read by the fragment's
 * header setup.
 */
package app.exchange;

import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.util2.DateUtils2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.exchangerate.CurrencyInfo;
import com.dorrebex.android.modules.exchangerate.ExchangeRate;
import com.dorrebex.android.modules.exchangerate.ExchangeRateData;
import com.dorrebex.android.modules.exchangerate.ExchangeRatePackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.mobilebanking.invest.ui.currency.ExchangeRatePackageInfoImpl;
import eu.pelravex.mobilebanking.invest.ui.currency.ExchangeRatesSourceBank;

import java.util.List;

/**
 * ExchangeRatesController - kontroler kursu walut
 */
public class ExchangeRatesController extends BaseListController {

    /** Lista kursow walut */
    public List<ExchangeRate> exchangeRates;

    public PackageList<CurrencyInfo> currencyInfos;
    public ExchangeRatesSourceBank dataSource = ExchangeRatesSourceBank.CLIENT_BANK;
    public boolean centralBank;

    public ExchangeRatesController(Bundle initArguments) {
        super(initArguments);
        // Runs after field initializers, so the package is registered with the initializer's
        // CLIENT_BANK source.
        registerPackageInfo();
        // Optionally overrides the pager's communication type with the serialized argument stored
        // under this exact key.
        if (initArguments != null && initArguments.containsKey("COMUNICATION_TYPE")) {
            pager.setCommunicationType((CommunicationType) initArguments.getSerializable("COMUNICATION_TYPE"));
        }
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(171);
    }

    /**
     * Metoda, na podstawie zrodla danych, tworzy element listy
     */
    public final ExchangeRateItem createItem(ExchangeRate exchangeRate) {
        // Side effect: isCentralBank reflects the source at the last createItem call, so with an
        // empty rate table it keeps its earlier value.
        centralBank = getDataSource() == ExchangeRatesSourceBank.CENTRAL_BANK;
        return new ExchangeRateItem(this, exchangeRate, centralBank);
    }

    /** Zwraca sformatowana date danych walutowych **/
    public String getFormattedDate() {
        // Uses the first currency-info entry's date. It needs currencyInfos to be non-null and
        // non-empty, which getDateIfAvailable checks.
        return DateUtils2.format(currencyInfos.getFirst().getDate());
    }

    public String getDateIfAvailable() {
        return currencyInfos != null && !currencyInfos.isEmpty() ? getFormattedDate() : null;
    }

    public ExchangeRatesSourceBank getDataSource() {
        return dataSource;
    }

    public boolean isCentralBank() {
        return centralBank;
    }

    public void registerPackageInfo() {
        // Package id "ER" plus the enum ordinal of the current source, so call this after
        // setDataSource to register the matching package.
        ExchangeRatePackageInfoImpl exchangeRatePackageInfoImpl = new ExchangeRatePackageInfoImpl<>(
                "ER", getDataSource().ordinal());
        pager.addPackage(exchangeRatePackageInfoImpl);
    }

    public void setDataSource(ExchangeRatesSourceBank dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void export(PackageGetQuery query) throws Exception {
        loadAdditionalActions();
        // Looked up by "ER" alone, without the source ordinal.
        ExchangeRatePackage currencyPackage = (ExchangeRatePackage) query.getPackageCache().getPackage(
                new PackageInfoImpl<>("ER"));

        ExchangeRateData arg = currencyPackage.getData();
        exchangeRates = arg.getExchangeRateTable();
        // A missing table is passed to ErrorHandler with its own code: 437 for rates, 438 for
        // currency info.
        if (exchangeRates == null) {
            ErrorHandler.throwErrorWithMessage(1, "CurrencyRatesTable not exist", 437L);
        }

        currencyInfos = arg.getCurrencyInfoTable();
        if (currencyInfos == null) {
            ErrorHandler.throwErrorWithMessage(1, "CurrencyInformationTable not exist", 438L);
        }
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // Adds nothing until export has set the table; after that, one item per rate in table
        // order.
        if (exchangeRates != null) {
            exchangeRates.size();
            for (ExchangeRate exchangeRate : exchangeRates) {
                listToFill.add(createItem(exchangeRate));
            }
        }
    }
}
