package app.util2;

/**
 * Reports the stack it was called from.
 */
public class Reporter {

	public static void report() {
		Logger.debug("Reporter", StackTraceFormatter.format(new Throwable()));
	}
}
