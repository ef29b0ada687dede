/*
 * Static, per-thread store of captured StackFrame arrays keyed by the Throwable they belong to,
 * plus one global set of class-name prefixes. storeFrames and getFrames see only entries from the
 * calling thread, and the weak keys let an entry go once its throwable is otherwise unreachable.
 * hasIgnoredFrame uses both to decide whether a throwable's stack passes through an ignored class.
 */
package app.trace;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class StackFrameRegistry {

    public static ThreadLocal<WeakHashMap<Throwable, StackFrame[]>> framesByThrowable = new ThreadLocal<WeakHashMap<Throwable, StackFrame[]>>() {
        @Override
        public WeakHashMap<Throwable, StackFrame[]> initialValue() {
            return new WeakHashMap<>();
        }
    };
    public static Set<String> ignoredPrefixes = new HashSet<>();

    private StackFrameRegistry() {
    }

    public static void storeFrames(Throwable throwable, StackFrame[] frames) {
        framesByThrowable.get().put(throwable, frames);
    }

    public static void addIgnoredPrefix(String prefix) {
        ignoredPrefixes.add(prefix);
    }

    public static StackFrame[] getFrames(Throwable throwable) {
        return framesByThrowable.get().get(throwable);
    }

    public static boolean hasIgnoredFrame(Throwable throwable, int framesToIgnore) {
        if (ignoredPrefixes.isEmpty()) {
            return false;
        }
        StackFrame[] frames = framesByThrowable.get().get(throwable);
        // With frames stored and framesToIgnore not above their count, the prefix scan is skipped.
        // Example: 5 stored frames with framesToIgnore 3 returns false, while framesToIgnore 6 or
        // no stored frames goes on to the scan.
        if (frames != null && framesToIgnore <= frames.length) {
            return false;
        }
        // search for an ignored class name prefix in the stack trace
        StackTraceElement[] stack = throwable.getStackTrace();
        for (StackTraceElement stackTraceElement : stack) {
            for (String prefix : ignoredPrefixes) {
                if (stackTraceElement.getClassName().startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
