package app.util;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameter checks shared by the iterable extensions in CollectionUtilsKt.
 */
public final class IterableChecks {
    private IterableChecks() {
    }

    /**
     * Checks that the iterable and the function are not null, then returns the iterable's
     * iterator.
     */
    public static Iterator<?> checkedIterator(Iterable<?> iterable, String iterableName, Object function, String functionName) {
        Intrinsics.checkNotNullParameter(iterable, iterableName);
        Intrinsics.checkNotNullParameter(function, functionName);
        return iterable.iterator();
    }
}
