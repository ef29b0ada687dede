package eu.pelravex.mobilebanking.system.configuration;

import app.monitor.WindowResolverService;

/**
 * Configuration of the application's activities: which activity starts the application and which
 * windows it registers.
 */
public class ActivityConfig extends ConfigBase {

	public ActivityConfig(Object key) {
		super(key);
	}

	/**
	 * Registers this configuration's windows in the given resolver.
	 */
	public void registerResolver(WindowResolverService aResolver) {
		registerWindows(aResolver);
	}

	/**
	 * Hook for subclasses; registers no windows by default.
	 */
	public void registerWindows(WindowResolverService aResolver) {
	}

	/**
	 * Null unless a subclass names the first activity.
	 */
	public Class getStartActivityClass() {
		return null;
	}
}
