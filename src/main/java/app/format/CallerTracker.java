/*
 * Keeps a tag, reads the method name at element 4 of the current thread's stack trace, and
 * forwards reportNow to Reporter.report.
 */
package app.format;

import app.util2.Reporter;

public class CallerTracker {

    public final String tag;

    public CallerTracker(String tag) {
        this.tag = tag;
    }

    public String getCallerMethodName() {
        return Thread.currentThread().getStackTrace()[4].getMethodName();
    }

    public void logCaller() {
        getCallerMethodName();
    }

    public void reportNow() {
        Reporter.report();
    }
}
