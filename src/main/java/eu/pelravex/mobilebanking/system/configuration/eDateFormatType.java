/*
 * Choices for how dates are formatted, from bank format to variants based on user settings.
 */
package eu.pelravex.mobilebanking.system.configuration;

public enum eDateFormatType {
	BANK_FORMAT,
	BASED_ON_USER_SETTINGS,
	BASED_ON_USER_SETTINGS_WITH_CHANGE_LANGUAGE,
	STANDARD_ELD_FORMAT
}
