/*
 * Fixed set of parcelable outcomes for an operation: four stateless singletons (DO_NOTHING,
 * PROCESS, REFRESH, FAILURE) and ProcessResult, which carries a value. Each singleton writes one
 * int, and its creator reads that int back and returns the shared INSTANCE, so an outcome sent
 * through a Parcel keeps its identity and can be compared with ==. ProcessResult hands its payload
 * to ParcelEntry for both writing and reading.
 */
package com.dorrebex.android.restcommunication;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.parcel.ParcelEntry;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

public abstract class OperationActionResult implements Parcelable {

    /**
     * The constructor is private, so only the nested classes can extend this type and the set of
     * outcomes cannot grow from outside.
     */
    private OperationActionResult() {
    }

    @Parcelize
    public static final class DO_NOTHING extends OperationActionResult {
        /**
         * With a private constructor this is the only DO_NOTHING, and createFromParcel returns it
         * instead of building a new object.
         */
        @NotNull
        public static final DO_NOTHING INSTANCE = new DO_NOTHING();

        private DO_NOTHING() {
            super();
        }

        @NotNull
        public static final Creator<DO_NOTHING> CREATOR = new DoNothingCreator();

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written, so the content flags are
            // 0.
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Writes one int that createFromParcel reads and discards, so the reader and the
            // writer advance the parcel by the same amount; the value itself is never checked.
            out.writeInt(1);
        }

        public static final class DoNothingCreator implements Creator<DO_NOTHING> {
            @Override
            @NotNull
            public final DO_NOTHING createFromParcel(@NotNull Parcel parcel) {
                // Consumes the int written by writeToParcel; without this read, anything written
                // after this object would be read from the wrong position.
                parcel.readInt();
                return DO_NOTHING.INSTANCE;
            }

            @NotNull
            public final DO_NOTHING[] newTypedArray(int size) {
                return new DO_NOTHING[size];
            }

            @Override
            public DO_NOTHING[] newArray(int size) {
                return new DO_NOTHING[size];
            }
        }
    }

    @Parcelize
    public static final class PROCESS extends OperationActionResult {
        @NotNull
        public static final PROCESS INSTANCE = new PROCESS();

        private PROCESS() {
            super();
        }

        @NotNull
        public static final Creator<PROCESS> CREATOR = new ProcessCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Uses the same int as every other singleton, so the int does not say which outcome
            // was written; only the CREATOR used for reading decides that.
            out.writeInt(1);
        }

        public static final class ProcessCreator implements Creator<PROCESS> {
            @Override
            @NotNull
            public final PROCESS createFromParcel(@NotNull Parcel parcel) {
                parcel.readInt();
                return PROCESS.INSTANCE;
            }

            @NotNull
            public final PROCESS[] newTypedArray(int size) {
                return new PROCESS[size];
            }

            @Override
            public PROCESS[] newArray(int size) {
                return new PROCESS[size];
            }
        }
    }

    @Parcelize
    public static final class REFRESH extends OperationActionResult {
        @NotNull
        public static final REFRESH INSTANCE = new REFRESH();

        private REFRESH() {
            super();
        }

        @NotNull
        public static final Creator<REFRESH> CREATOR = new RefreshCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class RefreshCreator implements Creator<REFRESH> {
            @Override
            @NotNull
            public final REFRESH createFromParcel(@NotNull Parcel parcel) {
                parcel.readInt();
                // Returns the existing singleton, so a REFRESH read from a parcel is == to
                // REFRESH.INSTANCE.
                return OperationActionResult.REFRESH.INSTANCE;
            }

            @NotNull
            public final REFRESH[] newTypedArray(int size) {
                return new REFRESH[size];
            }

            @Override
            public REFRESH[] newArray(int size) {
                return new REFRESH[size];
            }
        }
    }

    @Parcelize
    public static final class FAILURE extends OperationActionResult {
        @NotNull
        public static final FAILURE INSTANCE = new FAILURE();

        private FAILURE() {
            super();
        }

        @NotNull
        public static final Creator<FAILURE> CREATOR = new FailureCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class FailureCreator implements Creator<FAILURE> {
            @Override
            @NotNull
            public final FAILURE createFromParcel(@NotNull Parcel parcel) {
                // Any int value is accepted here; the read only moves the position past what
                // writeToParcel stored.
                parcel.readInt();
                return OperationActionResult.FAILURE.INSTANCE;
            }

            @NotNull
            public final FAILURE[] newTypedArray(int size) {
                return new FAILURE[size];
            }

            @Override
            public FAILURE[] newArray(int size) {
                return new FAILURE[size];
            }
        }
    }

    @Parcelize
    public static final class ProcessResult<T> extends OperationActionResult {
        /**
         * Declared with a wildcard because the payload type cannot be recovered from the parcel;
         * readers receive ProcessResult<?> and must cast the result themselves.
         */
        @NotNull
        public static final Creator<ProcessResult<?>> CREATOR = new ProcessResultCreator();
        /**
         * Public and final; it may hold null, since the constructor does not check its argument.
         */
        public final T result;

        public ProcessResult(T result) {
            super();
            this.result = result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final T getResult() {
            return result;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Only the payload is written, with no leading int, unlike the singleton outcomes.
            ParcelEntry.writeObject(result, out);
        }

        public static final class ProcessResultCreator implements Creator<ProcessResult<?>> {
            @Override
            @NotNull
            public final ProcessResult<?> createFromParcel(@NotNull Parcel parcel) {
                // Wraps whatever ParcelEntry.readObject returns in a new ProcessResult each time,
                // so two reads never share an instance.
                return new ProcessResult<>(ParcelEntry.readObject(parcel));
            }

            @NotNull
            public final ProcessResult<?>[] newTypedArray(int size) {
                // The array is built from the raw type, and its slots start as null.
                return new ProcessResult[size];
            }

            @Override
            public ProcessResult<?>[] newArray(int size) {
                return new ProcessResult[size];
            }
        }
    }
}
