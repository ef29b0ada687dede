/*
 * Static wrappers over Android's Trace; each beginTrace must be matched by an endTrace on the same
 * thread.
 */
package app.tracing;

import android.os.Trace;

public final class TraceUtils {

    private TraceUtils() {
    }

    public static void beginTrace(String name) {
        Trace.beginSection(name);
    }

    public static void endTrace() {
        Trace.endSection();
    }

}
