package com.dorrebex.android.restcommunication.results;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * Typed as Object, so callers must check the runtime type before use.
 */
public interface NonOkResult extends Parcelable {

    /**
     * Returns the non-successful result, or null if there is none.
     */
    @Nullable
    Object getNonOkResult();
}
