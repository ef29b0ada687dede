/*
 * Transfer configuration whose constructor stores FROM_ACCOUNT_TO_CARD under the
 * CreditCardTransferType class name, for later getValue lookups.
 */
package eu.pelravex.mobilebanking.system.configuration;

public class eTransferConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eTransferConfig";

	public enum CreditCardTransferType {
		FROM_CARD,
		FROM_ACCOUNT_TO_CARD
	}

	public eTransferConfig() {
		super(configName);
		putValue(CreditCardTransferType.class, CreditCardTransferType.FROM_ACCOUNT_TO_CARD);
	}
}
