/*
 * One token of a postfix formula: a function name, a referenced field ID or literal text, or, for
 * a literal folded at build time, null text with a precomputed base value.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula;

import app.dynamicform.value.FormValue;

public class FormulaElement{
	public String value;
	public eFromulaType type;
	public FormValue baseValue; 
	
	public FormulaElement(String aValue, eFromulaType aFromulaType, FormValue aBaseValue)
	{
		this.value = aValue;
		this.type = aFromulaType;
		this.baseValue = aBaseValue;
	}

	public FormValue getBaseValue() {
		return baseValue;
	}

	public eFromulaType getType()
	{
		return type;
	}
	
	public String getValue()
	{
		return value;
	}
	
	@Override
	public String toString() {
		if (value != null)
			return value;
		else
			return baseValue.toString();
	}	
}
