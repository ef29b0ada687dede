package app.currency;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.parcel.CurrencyCode;

import eu.pelravex.mobilebanking.R;

import java.util.List;

/**
 * Spinner adapter over currency codes; each row shows the plain code.
 */
public class CurrencyAdapter extends ArrayAdapter<String> {
    public List<CurrencyCode> currencies;

    public CurrencyAdapter(Context context) {
        super(context, R.layout.pelravex_spinner_label);
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Replaces the rows. A null list leaves the spinner empty.
     */
    public void setCurrencies(List<CurrencyCode> currencies) {
        this.currencies = currencies;
        clear();
        if (currencies != null) {
            for (CurrencyCode currency : currencies) {
                add(currency.getCode());
            }
        }
        notifyDataSetChanged();
    }

    public CurrencyCode getCurrencyAt(int position) {
        return currencies.get(position);
    }

    /**
     * -1 when the code is not in the list or there is no list.
     */
    public int indexOfCurrency(CurrencyCode currency) {
        return currencies == null ? -1 : currencies.indexOf(currency);
    }
}
