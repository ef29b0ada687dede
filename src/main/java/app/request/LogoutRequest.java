/*
 * Builds the LOGOUT operation with no parameters and sets its operation timeout to 5000.
 */
package app.request;

import app.communication2.MaintenanceListener;
import app.query2.OperationHolder;

public class LogoutRequest extends OperationHolder {

	public LogoutRequest(final MaintenanceListener aQueryListener) {
		super("LOGOUT", aQueryListener);
		operation.setTimeout(5000);
	}
}
