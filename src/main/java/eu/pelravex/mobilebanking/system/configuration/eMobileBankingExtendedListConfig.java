/*
 * Extended list configuration whose constructor stores TITLE_FROM_PDS as the header type.
 */
package eu.pelravex.mobilebanking.system.configuration;

public class eMobileBankingExtendedListConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eMobileBankingExtendedListConfig";

	public enum HeaderTittleType {
		TITLE_FROM_PDS,
		SUBTITLE_FROM_PDS;
	}

	public eMobileBankingExtendedListConfig() {
		super(configName);
		setDefaultHeader();
	}

	public HeaderTittleType getHeaderType() {
		// SUBTITLE_FROM_PDS is returned only when no header type is stored, because the
		// constructor always stores one.
		return getValueOrDefault(HeaderTittleType.class, HeaderTittleType.SUBTITLE_FROM_PDS);
	}

	public void setDefaultHeader() {
		putValue(HeaderTittleType.class, HeaderTittleType.TITLE_FROM_PDS);
	}
}
