package app.deposit.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja dla GUI oraz logiki modułów depozytów oraz lokat.
 */
public class DepositsConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.deposit.DepositsConfig";

	public DepositsConfig() 
	{
		super(configName);
	}
	
	/**
	 * Metoda, która okresla czy cały moduł jest aktywny.
	 * 
	 * @return true - gdy moduł jest aktywny
	 */
	public boolean isDepositsEnabled()
	{
		// Always false, so the whole deposits module reads as inactive unless a subclass overrides
		// this.
		return false;
	}
	
}
