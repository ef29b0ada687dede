package app.util2;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Formats throwables for storage.
 */
public final class StackTraceFormatter
{
	private StackTraceFormatter()
	{
	}

	/**
	 * The stack trace as printed by Throwable.printStackTrace, causes included.
	 */
	public static String format(Throwable throwable)
	{
		StringWriter out = new StringWriter();
		throwable.printStackTrace(new PrintWriter(out));
		return out.toString();
	}
}
