package app.deposit.config;

import app.config5.OptionSet;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja opcji kontekstowego menu dla modułu depozytów oraz lokat.
 */
public class DepositMenuContextOptionsConfig extends ConfigBase{

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.deposit.DepositMenuContextOptionsConfig";
			
	public DepositMenuContextOptionsConfig() 
	{
		super(configName);
	}
	
	
	/** 
	 * Konfiguracja opcji kontekstowego menu dla modułu depozytów oraz lokat.
	 *
	 * @return Tworzy i zwraca OptionSet - zbiór opcji menu kontekstowego
	 */
	public OptionSet getContextOptions()
	{
		// Builds a new OptionSet on every call, holding only OptionSet.defaultOption, so each
		// caller gets its own set rather than a shared one.
		return new OptionSet(OptionSet.defaultOption);
	}
}
