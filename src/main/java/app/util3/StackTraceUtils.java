/*
 * Turns the current thread's stack or a Throwable into a String. It uses either a per-frame loop
 * or Throwable.printStackTrace into an in-memory writer.
 */
package app.util3;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils {

    public static String currentStackTrace() {
        StackTraceElement[] lStackTrace = Thread.currentThread()
                .getStackTrace();
        StringBuilder lStack = new StringBuilder();
        for (StackTraceElement lStackE : lStackTrace) {
            lStack.append(lStackE.toString());
            lStack.append("\n");
        }
        return lStack.toString();
    }

    public static String throwableToString(Throwable aThrowable) {
        StringBuilder sb = new StringBuilder();
        sb.append("BOO-BOO: ");
        // The platform line separator is used here, while currentStackTrace always uses "\n".
        sb.append(aThrowable.toString()).append(System.getProperty("line.separator"));
        StackTraceElement[] elements = aThrowable.getStackTrace();
        // Only the throwable's own frames are written; its cause chain is not, unlike in
        // stackTraceToString.
        for (StackTraceElement element : elements) {
            sb.append(element).append(System.getProperty("line.separator"));
        }
        return sb.toString();
    }

    /**
     * Returns the stack trace of the throwable as printed by
     * {@link Throwable#printStackTrace(PrintWriter)}.
     */
    public static String stackTraceToString(Throwable aThrowable) {
        StringWriter out = new StringWriter();
        PrintWriter s = new PrintWriter(out);
        // printStackTrace also writes the "Caused by" sections of the cause chain, so the result
        // can hold more than throwableToString does.
        aThrowable.printStackTrace(s);
        return out.toString();
    }
}
