/*
 * Works out how many decimal places a currency code uses. getCurrencies casts the package that
 * PackageCache returns for a new DataStore to CurrencyPackage and reads its currency table. If
 * anything on that path throws, it logs the error and returns an empty list. getDecimalPlaces
 * scans that list for the first entry whose object ID equals the code. ComponentRegistry fills
 * cacheManager both at construction and on each getCurrencies call, before the cache is read.
 */
package app.currency;

import app.cache.PackageCache;
import app.store.DataStore;
import app.di.ComponentRegistry;
import app.util3.ErrorLogger;

import android.text.TextUtils;

import com.dorrebex.android.modules.currency.Currency;
import com.dorrebex.android.modules.currency.CurrencyPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CurrencyUtils {
    public static final int DEFAULT_DECIMALS = 2;
    public static final int FALLBACK_DECIMALS = 2;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    @Inject
    public PackageCache cacheManager;

    public CurrencyUtils() {
        ComponentRegistry.inject(this);
    }

    public final List<Currency> getCurrencies() {
        try {
            ComponentRegistry.inject(this);
            return ((CurrencyPackage) cacheManager.getPackage(new DataStore())).getData().getCurrencyTable();
        } catch (Exception e) {
            // Any exception on the way, such as a package of another type or a missing data
            // object, ends here, so callers get an empty list and never an exception.
            ArrayList<Currency> arrayList = new ArrayList<>();
            ErrorLogger.log(e);
            return arrayList;
        }
    }

    // Falls back to 2 decimal places when the currency is empty or not found.
    public int getDecimalPlaces(String currency) {
        int decimalPlaces = 2;
        // TextUtils.isEmpty is also true for null, so a null code gets 2 without getCurrencies
        // being called.
        if (!TextUtils.isEmpty(currency)) {
            Iterator<Currency> iterator = getCurrencies().iterator();
            // The found flag stops the scan at the first match, so with duplicate IDs the first
            // entry's decimal count wins. With no match, or an empty list after a failed load, the
            // result stays 2.
            int found = 0;
            while (iterator.hasNext() && found == 0) {
                Currency item = iterator.next();
                if (currency.equals(item.getObjID())) {
                    decimalPlaces = item.getNumberOfDecimalPlaces();
                    found = 1;
                }
            }
        }
        return decimalPlaces;
    }
}
