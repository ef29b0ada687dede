/*
 * Kinds of token a formula holds: function name, field reference, literal.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula;

enum eFromulaType {
	Function,Reference,Value
}
