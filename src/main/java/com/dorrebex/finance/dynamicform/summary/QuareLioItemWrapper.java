/*
 * Builds a QuareLioItem by setting its inherited label, value, value type, parameter, precision
 * and header fields directly; both shorter constructors chain to the six-argument one.
 */
package com.dorrebex.finance.dynamicform.summary;

import com.dorrebex.android.datatypes.DetailsValueType;
import com.dorrebex.android.modules.common.QuareLioItem;

public class QuareLioItemWrapper extends QuareLioItem {

    public QuareLioItemWrapper(String label, String value) {
        // Plain text defaults: value type TEXT, precision 2, and no parameter or header ID.
        this(label, value, DetailsValueType.TEXT, null, 2, null);
    }

    public QuareLioItemWrapper(String label, String value, DetailsValueType valueType, String parameter, int precision) {
        this(label, value, valueType, parameter, precision, null);
    }

    public QuareLioItemWrapper(String label, String value, DetailsValueType valueType, String parameter, int precision, String headerID) {
        this.label = label;
        this.value = value;
        this.valueType = valueType;
        this.parameter = parameter;
        this.precision = precision;
        this.headerID = headerID;
    }
}
