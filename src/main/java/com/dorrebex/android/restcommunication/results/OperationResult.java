package com.dorrebex.android.restcommunication.results;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only the success payload; ResponseEvent pairs it with exception, status and non-OK result.
 */
public interface OperationResult<T> extends Parcelable {

    /**
     * Returns the result of a successful operation.
     *
     * @return the result of the operation, or null if it is not applicable or unavailable.
     */
    @Nullable
    T getResult();
}
