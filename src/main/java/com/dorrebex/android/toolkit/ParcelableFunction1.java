package com.dorrebex.android.toolkit;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Provides capability of parceling object of {@code R} type inside of a {@link Function1}.
 */
public interface ParcelableFunction1<P1, R> extends Function1<P1, R>, Parcelable {
    @Override
    int describeContents();

    final class DefaultImpls {
        /**
         * Returns 0, so no file descriptors or other special objects are flagged in the parcel.
         */
        public static <P1, R> int defaultDescribeContents(@NotNull ParcelableFunction1<P1, R> self) {
            return 0;
        }
    }
}
