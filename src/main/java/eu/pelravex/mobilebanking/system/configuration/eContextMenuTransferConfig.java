/*
 * Context-menu transfer configuration. Its constructor stores LOCAL, FUND and CURRENCY as the list
 * for the eTransferType class name, readable with getList.
 */
package eu.pelravex.mobilebanking.system.configuration;

public class eContextMenuTransferConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eConextMenuTransferConfig";

	public enum eTransferType {
		LOCAL,
		FUND,
		CURRENCY
	}

	public eContextMenuTransferConfig() {
		super(configName);
		ListBuilder<eTransferType> builder = createListBuilder(eTransferType.class);

		builder
				.add(eTransferType.LOCAL)
				.add(eTransferType.FUND)
				.add(eTransferType.CURRENCY);
	}

	public void initTransferTypes() {
		// This creates a new list rather than appending to the old one, so repeated calls still
		// leave exactly three entries.
		ListBuilder<eTransferType> builder = createListBuilder(eTransferType.class);

		builder
				.add(eTransferType.LOCAL)
				.add(eTransferType.FUND)
				.add(eTransferType.CURRENCY);
	}
}
