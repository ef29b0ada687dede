/*
 * Error-handling configuration that answers with constants. getErrorAction always returns KILL and
 * shouldRestart always returns false, and neither reads the inherited map.
 */
package eu.pelravex.mobilebanking.system.configuration.communication;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class ErrorStatusConfig extends ConfigBase {
	public static String configName = "eu.pelravex.mobilebanking.system.configuration.communication.ErrorStatusConfig";

	public enum ErrorActionType {
		KILL,
		RESTART
	}

	public ErrorStatusConfig() {
		super(configName);
	}

	public ErrorActionType getErrorAction() {
		return ErrorActionType.KILL;
	}

	public boolean shouldRestart() {
		return false;
	}
}
