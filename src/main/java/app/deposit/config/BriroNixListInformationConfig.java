package app.deposit.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja informacji w oknie z ofertami depozytów oraz lokat.
 */
public class BriroNixListInformationConfig extends ConfigBase{

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.deposit.BriroNixListInformationConfig";
			

	public BriroNixListInformationConfig() 
	{
		super(configName);
	}


	/**
	 * Metoda, która okresla czy informacja ma być wyświetlana w oknie.
	 * @return true - informacja jest wyświetlana
	 */
	public boolean isOfferListInformationEnabled()
	{
		// Always false, so the offer list never shows this information unless a subclass overrides
		// the method.
		return false;
	}

}
