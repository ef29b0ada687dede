/*
 * Loads currencies and localized currency names from the cached "CF" package through
 * cacheManager14, and asks the server for rate conversions. Names are kept only when their
 * currency carries flag bit 2. They are then filtered by language with an English fallback and
 * sorted by ID. requestRateConversion sends its request through the communication handler, and
 * CalculatorDataListener is installed on that handler as its footer in the constructor. When a
 * "CE" package arrives, the listener stores the first calculator row and posts PopupMessage(1002).
 * Both load methods log any exception and return null.
 */
package app.invest.currency;

import app.form3.FormController;
import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.certificate.AuthorizationHandler;
import app.util2.DateUtils2;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import app.request.CalculateErrorRequest;
import app.dynamicmenu.PopupMessage;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.currency.Currency;
import com.dorrebex.android.modules.currency.CurrencyName;
import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.currencycalculator.CurrencyCalculator;
import com.dorrebex.android.modules.currencycalculator.CurrencyCalculatorDataSet;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.currency.calculator.RateProvider;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.eQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CurrencyCalculatorFormController extends FormController {

    @Inject
    public PackageCache cacheManager14;
    /**
     * Stays null until CalculatorDataListener.onOk stores a row, so getCalculator returns null
     * before any response has arrived.
     */
    public CurrencyCalculator currencyCalculator;

    public CurrencyCalculatorFormController(Bundle arguments) {
        super(arguments);

        // The listener is attached to the same handler that requestRateConversion sets as its
        // request's queryListener.
        getCommunicationHandler().setFooter(new CalculatorDataListener(this));
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public boolean isAskOnClose() {
        return false;
    }

    @Override
    public WindowDescription createRequest() {
        return new WindowDescription(-157);
    }

    public List<Currency> loadCurrencies() {
        try {

            // A missing injection, a missing package or a failed cast all throw here, and they end
            // in the catch below.
            CurrencyPackage bp = (CurrencyPackage) cacheManager14.getCachedPackage(new PackageInfoImpl<>("CF"));


            // Callers must handle a null return, which means the load failed and the error was
            // logged.
            return bp.getData().getCurrencyTable();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public List<CurrencyName> loadCurrencyNames() {
        try {

            CurrencyPackage bp = (CurrencyPackage) cacheManager14.getCachedPackage(new PackageInfoImpl<>("CF"));


            List<CurrencyName> currencyNames = bp.getData().getCurrencyNameTable();
            TableImpl<Currency> currencies = bp.getData().getCurrencyTable();
            List<CurrencyName> newCurrencyList = new ArrayList();


            // For n names and m currencies this costs up to n×m comparisons, because
            // containsCurrency scans the list linearly.
            for (CurrencyName currencyName : currencyNames) {
                if (this.containsCurrency(currencyName.getID(), currencies)) {
                    newCurrencyList.add(currencyName);
                }
            }

            // The language code comes from the LANG_CODE string resource, the same value
            // getLanguageCode returns.
            newCurrencyList = this.filterByLanguage(newCurrencyList, ResourceUtils.getString3(R.string.LANG_CODE));
            this.sortCurrencyNames(newCurrencyList);
            return newCurrencyList;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Works in two passes. The first keeps names whose ISO code equals isoCode, ignoring case, and
     * only the first name for each short name. The second adds English names whose short name the
     * first pass did not take. The second pass records no short names, so for isoCode "de" two
     * English "Dollar" entries would both be added. A null isoCode returns the input list itself.
     */
    public final List<CurrencyName> filterByLanguage(List<CurrencyName> currencyList, String isoCode) {
        List<CurrencyName> newCurrencyList = new ArrayList();
        ArrayList currencyNames = new ArrayList();
        if (isoCode == null) {
             return currencyList;
        }
        for (CurrencyName currency : currencyList) {
            if (currency.getISOCode().toLowerCase().equals(isoCode.toLowerCase()) && !currencyNames.contains(currency.getShortName())) {
                newCurrencyList.add(currency);
                currencyNames.add(currency.getShortName());
            }
        }

        for (CurrencyName currency : currencyList) {
            // When isoCode is "en", every English short name was already recorded in the first
            // pass, so nothing is added here.
            if (currency.getISOCode().toLowerCase().toLowerCase().equals("en") && !currencyNames.contains(currency.getShortName())) {
                newCurrencyList.add(currency);
            }
        }
        
        return newCurrencyList;
    }

    public final String getLanguageCode() {
        return ResourceUtils.getString3(R.string.LANG_CODE);
    }

    /**
     * Sorts in place with String.compareTo, so IDs order lexicographically. For example, "10"
     * comes before "9".
     */
    public final void sortCurrencyNames(List<CurrencyName> newCurrencyList) {
        Collections.sort(newCurrencyList, new Comparator<CurrencyName>() {
            @Override
            public int compare(CurrencyName cn1, CurrencyName cn2) {
                return cn1.getID().compareTo(cn2.getID());
            }
        });
    }

    // Only the first currency with the given id decides: it counts if it carries flag 2.
    public final boolean containsCurrency(String id, List<Currency> currencyInfos) {
        Iterator<Currency> iterator = currencyInfos.iterator();
        boolean isExists = false;
        boolean found = false;

        while (iterator.hasNext() && !found) {
            Currency currency = iterator.next();
            if (id.equals(currency.getObjID())) {
                if (currency.getFlags().isBitSet(2)) {
                    isExists = true;
                }
                found = true;
            }
        }
        // Returns false for an empty list, for no match, or for a first match without bit 2.
        return isExists;
    }

    public void requestRateConversion(Double value, String currencyIn, String currencyOut, RateProvider rateProvider) {
        // The current time is formatted with a fixed pattern and Locale.UK, so the text does not
        // depend on the device locale.
        String formattedDate = DateUtils2.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss", Locale.UK);
        // The argument order is value, source currency, target currency, timestamp, provider. The
        // provider is sent as its enum ordinal, so reordering RateProvider's constants changes the
        // value sent. String.valueOf turns 12.5 into "12.5" and a null value into "null".
        eQuery rateErrorRequest = new CalculateErrorRequest(new String[]{String.valueOf(value), currencyIn, currencyOut, formattedDate, Integer.toString(rateProvider.ordinal())});
        rateErrorRequest.queryListener = this.getCommunicationHandler();
        rateErrorRequest.sendRequest(false);
    }

    public CurrencyCalculator getCalculator() {
        return this.currencyCalculator;
    }

    /**
     * This is a non-static inner class, so it writes to the enclosing controller's
     * currencyCalculator.
     */
    public class CalculatorDataListener extends AuthorizationHandler {
        public CalculatorDataListener(ActivityController controller) {
            super(controller);
        }

        @Override
        public void onOk(CommunicationContext communicationContext) {
            try {
                // If the cast fails or any call throws, the error is logged and currencyCalculator
                // keeps its previous value.
                CurrencyCalculatorDataSet ccds = (CurrencyCalculatorDataSet) communicationContext.getPackage("CE", null);
                if (ccds != null && ccds.getData().getCalculatorTable() != null) {
                    setCurrencyCalculator(CurrencyCalculatorFormController.this, ccds.getData().getCalculatorTable().getFirst());
                    // The popup is posted only after the calculator is stored, so code handling it
                    // can read getCalculator.
                    CurrencyCalculatorFormController.this.processMessage(new PopupMessage(1002));
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

        }
    }

    /**
     * Static setter that returns the assigned calculator.
     */
    public static CurrencyCalculator setCurrencyCalculator(CurrencyCalculatorFormController controller, CurrencyCalculator calculator) {
        return controller.currencyCalculator = calculator;
    }
}
