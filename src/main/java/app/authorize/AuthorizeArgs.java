/*
 * Bundle keys for the three data sets, plus the result code that restarts authorization.
 */
package app.authorize;

public class AuthorizeArgs {

	public static final int SILENT_RESULT_CODE = -113;
	public static final String AUTH_DATA_KEY = "AUTH_DATA";
	public static final String SUMMARY_DATA_KEY = "SUMMARY_DATA";
	public static final String BUTTONS_DATA_KEY = "BUTTONS_DATA";
}
