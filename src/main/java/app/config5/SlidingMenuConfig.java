/*
 * Configuration object keyed by configName whose four queries return constants: enabled, not
 * optional, not hidden, and pinned.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class SlidingMenuConfig extends ConfigBase {
	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.SlidingMenuConfig";

	public SlidingMenuConfig() {
		super(configName);
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isOptional() {
		return false;
	}

	public boolean isHidden() {
		return false;
	}

	public boolean isPinned() {
		return true;
	}
}
