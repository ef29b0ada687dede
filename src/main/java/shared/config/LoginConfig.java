package shared.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the login. Its Options are what eIStaticConfiguration.getLoginConfig returns.
 */
public class LoginConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.LoginConfig";

	public LoginConfig() {
		super(configName);
	}

	/**
	 * Login options: a single int setting; StaticConfiguration passes -1.
	 */
	public static class Options {

		public final int value;

		public Options(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
