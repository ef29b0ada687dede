/*
 * Caller base whose getDefaultResult returns null for any result type T.
 */
package eu.pelravex.android.finance.toolkit;

import org.jetbrains.annotations.Nullable;

public abstract class NullableResultLogicWithOldOperationsActionCaller<T> extends LogicWithOldOperationsActionCaller<T> {

    @Nullable
    @Override
    public T getDefaultResult() {
        return null;
    }

}
