package eu.pelravex.base.mobilebanking.ui.base.form.items.currency;

/**
 * When a currency form item validates its amount: never, on every text change, or after the
 * text has changed.
 */
public enum FormItemCurrencyValidationType {
	NONE,
	ON_TEXT_CHANGE,
	AFTER_TEXT_CHANGE
}
