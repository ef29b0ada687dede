/*
 * Form value that holds a String under DataTypes.TEXT. ArrayValue builds one of these for each
 * list entry.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public class TextValue extends FormValue {
	

	public String text;

	/** Constructor.
	 * @param txt - text
	 */
	public TextValue(String txt){
		text = txt;	
	}


    @Override
    public DataTypes getDataType() {
        return DataTypes.TEXT;
    }

    @Override
    public String getValue() {
        return text;
    }

    @Override
    public String toString(){
        return text;
    }

}
