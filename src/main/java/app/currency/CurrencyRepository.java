package app.currency;

import android.content.Context;

import app.parcel.CurrencyCode;

import com.dorrebex.android.modules.currency.Currency;

import java.util.ArrayList;
import java.util.List;

/**
 * Currency codes for the currency pickers, read from the cached currency package through
 * CurrencyUtils.
 */
public class CurrencyRepository {
    public final CurrencyUtils currencyUtils = new CurrencyUtils();

    /**
     * Currencies of the package whose flags have the given bit set, in package order.
     */
    public List<CurrencyCode> getCurrenciesByFlag(int flag) {
        List<CurrencyCode> result = new ArrayList<>();
        for (Currency currency : currencyUtils.getCurrencies()) {
            if (currency.getFlags() != null && currency.getFlags().isSet(flag)) {
                result.add(CurrencyCode.of(currency.getObjID()));
            }
        }
        return result;
    }

    /**
     * The given codes in the given order.
     */
    public List<CurrencyCode> getCurrencies(List<String> codes) {
        List<CurrencyCode> result = new ArrayList<>();
        for (String code : codes) {
            result.add(CurrencyCode.of(code));
        }
        return result;
    }

    public CurrencyCode getCurrency(String code) {
        return CurrencyCode.of(code);
    }

    public CurrencyAdapter createAdapter(Context context) {
        return new CurrencyAdapter(context);
    }
}
