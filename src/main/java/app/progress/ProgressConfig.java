package app.progress;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Progress manager core configuration.
 */
public class ProgressConfig extends ConfigBase {
	/**
	 * The same name is used to register this config and to look it up when the progress dialog is
	 * built.
	 */
	public static final String progressConfigName = "eu.pelravex.base.mobilebanking.ui.base.progress.ProgressConfig";

	public ProgressConfig() {
		super(progressConfigName);
	}

	/**
	 * @return should progress be cancellable?
	 */
	public boolean isCancellable() {
		// Always false, so a progress dialog built from this config cannot be cancelled by the
		// user.
		return false;
	}
}
