package eu.pelravex.mobilebanking.system.configuration;

/**
 * Named configuration whose feature is off unless a Boolean value turning it on is stored, or a
 * subclass overrides {@link #isEnabled()}.
 */
public class BaseConfiguration extends ConfigBase {

	public BaseConfiguration(Object key) {
		super(key);
	}

	public boolean isEnabled() {
		return getValueOrDefault(Boolean.class, Boolean.FALSE);
	}
}
