package com.dorrebex.android.restcommunication.results;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * Boxed Integer so that null can mean no status, distinct from every real code.
 */
public interface HttpStatusResult extends Parcelable {


    /**
     * Returns the HTTP status code associated with the response, if applicable.
     * If no status code is available, returns null.
     *
     * @return the HTTP status code of the response, or null if not
     * applicable or available.
     */
    @Nullable
    Integer getStatus();
}
