/*
 * Base type that pairs a form value's DataTypes tag with its raw value.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public abstract class FormValue {

    public abstract DataTypes getDataType();

    /**
     * Subclasses narrow the return type, and NullValue returns null here.
     */
    public abstract Object getValue();
}
