/*
 * Hands out distinct string keys per key type by keeping a counter for each type. nextKey
 * increments the type's counter and builds prefix + "NamesHelper." + type + number, and the
 * interface methods and key getters each call nextKey with a fixed type. keysFor rebuilds every
 * key issued for a type from its counter. State is per instance, in an unsynchronized HashMap.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.flow.OperationNameProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class NameGenerator implements RequestKeyProvider, OperationNameProvider, Labeled {
    @NotNull
    public static final Companion COMPANION;
    @NotNull
    public static final String ACTION_TAG_KEY = "action_tag";
    @NotNull
    public static final String CHILD_FRAGMENT_KEY = "child_fragment";
    @NotNull
    public static final String DIALOG_KEY = "dialog";
    @NotNull
    public static final String NAME_PREFIX = "NamesHelper.";
    @NotNull
    public static final String OPERATION_EXECUTOR_KEY = "operation_executor";
    @NotNull
    public static final String REQUEST_CODE_KEY = "request_code";
    @NotNull
    public static final String STATE_SAVER_KEY = "state_saver";
    /**
     * Last number issued per type; an absent entry means none yet, so numbering starts at 1.
     */
    @NotNull
    public final HashMap<String, Integer> counters;
    @NotNull
    public final String prefix;

    static {
        COMPANION = new Companion((DefaultConstructorMarker) null);
    }

    public NameGenerator(@NotNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
        this.counters = new HashMap<>();
    }

    @Override
    @NotNull
    public String getLabel() {
        // Each call issues a new key, so the label differs from call to call; a caller needing a
        // stable label must keep the first result.
        return nextKey(STATE_SAVER_KEY);
    }

    @Override
    @NotNull
    public String getOperationName() {
        return nextKey(OPERATION_EXECUTOR_KEY);
    }

    // Every key handed out so far for the given type.
    public final Set<String> keysFor(String type) {
        Integer count = this.counters.get(type);
        if (count != null) {
            // Keys are numbered 1 to count, matching nextKey, which never issues 0; for example, a
            // count of 3 gives the keys ending in 1, 2 and 3.
            Iterable<Integer> range = new kotlin.ranges.IntRange(1, count);
            HashSet<String> keys = new HashSet<>();
            Iterator<Integer> iterator = range.iterator();
            while (iterator.hasNext()) {
                keys.add(buildKey(type, ((kotlin.collections.IntIterator) iterator).nextInt()));
            }
            return keys;
        }
        // A type never passed to nextKey yields the shared empty set.
        return kotlin.collections.EmptySet.INSTANCE;
    }

    @NotNull
    public final Set<String> getOperationExecutorKeyNames() {
        return keysFor(OPERATION_EXECUTOR_KEY);
    }

    @NotNull
    public final String operationExecutorKeyFor(int requestCode) {
        // Builds a key for an explicit number without touching the counter, so it may equal a key
        // nextKey issued for the same number.
        return buildKey(OPERATION_EXECUTOR_KEY, requestCode);
    }

    public final String buildKey(String key, int requestCode) {
        // Example: prefix "main", key "dialog" and number 2 give "mainNamesHelper.dialog2"; no
        // separator is added between type and number.
        return this.prefix + NAME_PREFIX + key + requestCode;
    }

    @NotNull
    public final String getActionTagKey() {
        return nextKey(ACTION_TAG_KEY);
    }

    @NotNull
    public final String getDialogKey() {
        return nextKey(DIALOG_KEY);
    }

    @NotNull
    public final String getChildFragmentKey() {
        return nextKey(CHILD_FRAGMENT_KEY);
    }

    @NotNull
    public final String nextKey(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Integer current = this.counters.get(type);
        Integer count = current == null ? Integer.valueOf(0) : current;
        HashMap<String, Integer> map = this.counters;
        int next = count.intValue() + 1;
        map.put(type, next);
        return buildKey(type, next);
    }

    @Override
    @NotNull
    public String requestCodeKey() {
        return nextKey(REQUEST_CODE_KEY);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
