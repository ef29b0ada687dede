/*
 * Activation configuration that stores the client ID keyboard type under the string key
 * CLIENT_ID_INPUT_TYPE, set to NUMBERS in the constructor.
 */
package eu.pelravex.mobilebanking.system.configuration;

public class eAppActivationWithTokenConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eAppActivationConfig";
	public static final String CLIENT_ID_KEY = "CLIENT_ID_INPUT_TYPE";

	public enum eKeyboardType {
		NUMBERS,
		ALL_CHARS
	}

	public eAppActivationWithTokenConfig() {
		super(configName);
		putByKey(CLIENT_ID_KEY, eKeyboardType.NUMBERS);
	}

	public eKeyboardType getClientIdInputType() {
		// The NUMBERS fallback is used only when that key is absent from the map.
		return getValueByKeyOrDefault(CLIENT_ID_KEY, eKeyboardType.NUMBERS);
	}
}
