package app.tracing;

import android.os.Trace;

/**
 * A named event that is marked in the system trace each time it is recorded.
 */
public final class TraceKey {

    public final String name;

    public TraceKey(String name) {
        this.name = name;
    }

    /**
     * Marks one occurrence as an empty section with this key's name.
     */
    public void record() {
        Trace.beginSection(name);
        Trace.endSection();
    }
}
