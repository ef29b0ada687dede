package eu.pelravex.mobilebanking.utils.security;

/**
 * Interfejs do implementacji
 *
 *
 */
public interface eIAesConfiguration {

	/**
	 * Enum do rozróżnienia ustawień
	 *
	 *
	 */
	enum eAesType {
		/**
		 * Implementations pick one of these three; the no-argument DefaultAesConfiguration reports
		 * DEFAULT.
		 */
		DEFAULT,
		AES256, // konfiguracja aes256
		MOCK
	}

	// zwraca typ algorytmu szyfrowania
	eAesType getAesType();

}
