package com.dorrebex.android.restcommunication.results;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * Extends Parcelable, so every implementation must be able to write its exception into a Parcel.
 */
public interface ExceptionResult extends Parcelable {

    /**
     * Returns the exception that occurred during a network operation.
     * If no exception occurred, it returns null.
     *
     * @return the exception that occurred during a network operation, or null
     * if no exception occurred.
     */
    @Nullable
    Exception getException();
}
