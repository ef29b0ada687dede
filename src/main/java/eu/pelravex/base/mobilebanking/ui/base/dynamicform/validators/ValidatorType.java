package eu.pelravex.base.mobilebanking.ui.base.dynamicform.validators;

/**
 * Validator a dynamic-form text field asks for; the form parameter carries its ordinal.
 */
public enum ValidatorType {
	NONE,
	PESEL
}
