/*
 * Provides the deposit GUI version setting, registered with the configuration base under the name
 * held in configName.
 */
package app.deposit.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;
import eu.pelravex.mobilebanking.system.eIStaticConfiguration;

/**
 * Konfiguracja dla GUI wersji deposytów.
 */
public class DepositVersionConfig extends ConfigBase{
	public static String configName = "eu.pelravex.mobilebanking.system.configuration.deposit.DepositVersionConfig";

	public DepositVersionConfig() 
	{
		super(configName);
	}

	/**
	 * Metoda zwaraca wersję deposytów.
	 */
	public eIStaticConfiguration.DepositVerison getVersion(){
		// Always reports the Old version, whatever the configuration holds.
		return eIStaticConfiguration.DepositVerison.Old;
	}
}
