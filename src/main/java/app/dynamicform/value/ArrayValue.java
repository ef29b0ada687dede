/*
 * Form value that holds a list of strings as an array of TextValue and reports DataTypes.ARRAY.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.List;

public class ArrayValue extends FormValue {

    public TextValue[] items;

    public ArrayValue(List<String> items) {
        // Wraps each string in order. An empty list gives an empty array, and a null entry gives a
        // TextValue with null text.
        this.items = new TextValue[items.size()];
        for (int i = 0; i < items.size(); i++) {
            this.items[i] = new TextValue(items.get(i));
        }
    }

    @Override
    public DataTypes getDataType() {
        return DataTypes.ARRAY;
    }

    @Override
    public Object getValue() {
        // Returns the array field itself, not a copy.
        return items;
    }
}
