/*
 * Currency form item configuration that asks for validation on every text change in place of the
 * FormItemCurrencyConfig default.
 */
package app.config3;

import form.currency.FormItemCurrencyConfig;

import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.FormItemCurrencyValidationType;

public class TextChangeCurrencyValidator extends FormItemCurrencyConfig {

	@Override
	public FormItemCurrencyValidationType getValidationType() {
		return FormItemCurrencyValidationType.ON_TEXT_CHANGE;
	}

}
