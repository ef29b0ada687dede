package eu.pelravex.mobilebanking.utils.security;

/**
 * Implementacja konfiguracji
 *
 *
 */
public class DefaultAesConfiguration implements eIAesConfiguration {

	/**
	 * Public and mutable, so getAesType returns whatever was last assigned here, including null.
	 */
	public eAesType aesType;

	/**
	 * Standardowo inicjalizuje sie z default'em
	 */
	public DefaultAesConfiguration() {
		aesType = eAesType.DEFAULT;
	}

	/**
	 * @param aesType
	 *            zadany typ aesa
	 */
	public DefaultAesConfiguration(eAesType aesType) {
		this.aesType = aesType;
	}

	@Override
	public eAesType getAesType() {
		return aesType;
	}
}
