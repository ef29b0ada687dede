/*
 * Builds an ArrayAdapter over the given list that shows each item with the radio_item_view layout.
 */
package app.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

import eu.pelravex.android.finance.forms.R;

import java.util.List;

public class RadioAdapterFactory {

    public static <TYPE> ArrayAdapter<TYPE> createRadioAdapter(Context context, List<TYPE> valuesList) {
        return new ArrayAdapter<>(context, R.layout.radio_item_view, valuesList);
    }
}
