package com.dorrebex.android.toolkit;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Provides capability of parceling object of {@code R} type inside of a {@link Function0}.
 */
public interface ParcelableFunction0<R> extends Function0<R>, Parcelable {
    @Override
    int describeContents();

    final class DefaultImpls {
        /**
         * Returns 0, so no file descriptors or other special objects are flagged in the parceled
         * contents.
         */
        public static <R> int defaultDescribeContents(@NotNull ParcelableFunction0<R> self) {
            return 0;
        }
    }
}
