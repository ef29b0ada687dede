package app.formula;

import com.dorrebex.welnono.parser.ElementFormulaType;

/**
 * Token
 */
public class FormulaToken {
	/**
	 * Typ
	 */
	public ElementFormulaType type;
	/**
	 * Wartość
	 */
	public String value;

	/**
	 * Kostruktor
	 * 
	 * @param type
	 *            typ
	 * @param value
	 *            value
	 */
	public FormulaToken(ElementFormulaType type, String value) {
		// type decides how compile handles the token. value is the referenced field id, the scalar
		// literal or the function name.
		this.type = type;
		this.value = value;
	}

	/**
	 * Zwraca typ
	 * 
	 * @return typ
	 */
	public ElementFormulaType getType() {
		return type;
	}

	/**
	 * Zwraca wartość
	 * 
	 * @return wartość
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Ustawia typ
	 * 
	 * @param type
	 *            typ
	 */
	public void setType(ElementFormulaType type) {
		this.type = type;
	}

	/**
	 * Ustawia wartość
	 * 
	 * @param value
	 *            wartość
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
