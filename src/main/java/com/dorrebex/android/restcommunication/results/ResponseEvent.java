/*
 * Carries the outcome of one network call: a successful result, a non-OK result, an exception, an
 * HTTP status, an elapsed time and a URL, all optional except the URL. It exposes them through the
 * result, exception, status, URL and elapsed interfaces, so callers can read whichever view they
 * need. toString builds a summary that leaves out absent fields. writeToParcel and
 * Creator.createFromParcel must keep one field order: result, nonOkResult, exception, status flag
 * and value, elapsed flag and value, then URL.
 */
package com.dorrebex.android.restcommunication.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.delegate.ElapsedProvider;
import app.delegate.UrlProvider;
import app.parcel2.ExceptionParcelSerializer;
import app.text.Appender;
import app.text.Joiner;

import com.dorrebex.android.parcel.ParcelEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ResponseEvent<T> implements OperationResult<T>, ExceptionResult, NonOkResult, HttpStatusResult, UrlProvider, ElapsedProvider {


    @NotNull
    public static final Parcelable.Creator<ResponseEvent<?>> CREATOR = new Creator();
    @Nullable
    public final T result;
    @Nullable
    public final Object nonOkResult;
    @Nullable
    public final Exception exception;
    @Nullable
    public final Integer status;
    @Nullable
    public final Long elapsed;
    @NotNull
    public final String url;


    public ResponseEvent() {
        // Mask 63 sets all six low bits, so every argument takes its default: five nulls and an
        // empty URL.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    @Override
    public T getResult() {
        return this.result;
    }

    @Nullable
    @Override
    public Object getNonOkResult() {
        return this.nonOkResult;
    }

    @Nullable
    @Override
    public Exception getException() {
        return this.exception;
    }

    @Nullable
    @Override
    public Integer getStatus() {
        return this.status;
    }

    @Nullable
    @Override
    public Long getElapsed() {
        return this.elapsed;
    }

    @NotNull
    @Override
    public String getUrl() {
        return this.url;
    }


    @NotNull
    @Override
    public String toString() {
        String statusText;
        String url = getUrl();
        String urlPart = null;
        String str2 = "";
        // The constructor rejects a null url, so this branch runs for every instance, even with
        // the empty default URL.
        if (url != null) {
            urlPart = Joiner.join("url=", url, ", ");
        }
        if (urlPart == null) {
            urlPart = str2;
        }

        Integer status = getStatus();
        if (status != null) {
            statusText = status.toString();
        } else {
            statusText = null;
        }
        String statusPart = null;
        if (statusText != null) {
            statusPart = Joiner.join("status=", statusText, ", ");
        }
        if (statusPart == null) {
            statusPart = str2;
        }

        Object result = getResult();
        String resultPart;
        if (result == null) {
            resultPart = null;
        } else {
            // Only the class name of the result is shown, never its contents.
            resultPart = result.getClass().getName();
        }
        if (resultPart != null) {
            resultPart = Joiner.join("result=", resultPart, ", ");
        }

        if (resultPart == null) {
            resultPart = str2;
        }

        Object nonOkResult = getNonOkResult();
        String nonOkPart;
        if (nonOkResult == null) {
            nonOkPart = null;
        } else {
            // As with the result, only the class name of the non-OK result is shown.
            nonOkPart = nonOkResult.getClass().getName();
        }
        if (nonOkPart != null) {
            nonOkPart = Joiner.join("nonOkResult=", nonOkPart, ", ");
        }

        if (nonOkPart == null) {
            nonOkPart = str2;
        }

        Exception it = getException();
        String exceptionPart;
        if (it == null) {
            exceptionPart = null;
        } else {
            // The exception contributes its message, so an exception whose getMessage is null is
            // left out just as if there were none.
            exceptionPart = it.getMessage();
        }
        if (exceptionPart != null) {
            exceptionPart = Joiner.join("exception=", exceptionPart, ", ");
        }

        // str2 is reused as the exception part: it stays empty unless an exception message exists.
        if (exceptionPart != null) str2 = exceptionPart;


        // Parts are joined in the order url, status, result, nonOkResult, exception, with each
        // absent part an empty string; a bare 404 response with a URL shows only the url and
        // status parts.
        return Appender.append(new StringBuilder("ResponseEvent(").append(urlPart).append(statusPart).append(resultPart).append(nonOkPart), str2, ")");
    }

    /**
     * Calls the extractor once; a null value yields an empty string, otherwise name=value plus a
     * trailing ", ". For example ("status", () -> "200") gives "status=200, ".
     */
    public final String formatField(String fieldName, Function0<String> valueExtractor) {
        String value = valueExtractor.invoke();
        String ampersand = "";
        String field = "";
        if (value != null) {
            field = fieldName + "=" + value;
            ampersand = ", ";
        }
        return field + ampersand;

    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ParcelEntry.writeObject(getResult(), out);
        ParcelEntry.writeObject(getNonOkResult(), out);

        ExceptionParcelSerializer.INSTANCE.writeExceptionWithClass(getException(), out);

        // A 1 or 0 flag int precedes the status so that null survives the round trip; the reader
        // treats only 0 as null.
        if (getStatus() != null) {
            out.writeInt(1);
            out.writeInt(getStatus());
        } else {
            out.writeInt(0);
        }

        // Same flag scheme for elapsed, whose value is written as a long.
        if (getElapsed() != null) {
            out.writeInt(1);
            out.writeLong(getElapsed());
        } else {
            out.writeInt(0);
        }

        // The URL goes last and is read last.
        out.writeString(getUrl());

    }


    public ResponseEvent(@Nullable T result, @Nullable Object nonOkResult, @Nullable Exception exception, @Nullable Integer status, @Nullable Long elapsed, @NotNull String url) {
        // The URL is the only required argument; the other five may each be null.
        Intrinsics.checkNotNullParameter(url, "url");

        this.result = result;
        this.nonOkResult = nonOkResult;
        this.exception = exception;
        this.status = status;
        this.elapsed = elapsed;
        this.url = url;
    }

    // Bits of mask select which arguments fall back to their defaults
    public ResponseEvent(Object result, Object nonOkResult, Exception exception, Integer status, Long elapsed, String url, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) nulls nonOkResult and exception and keeps the other
        // four arguments.
        this((T) ((mask & 1) != 0 ? null : result), (mask & 2) != 0 ? null : nonOkResult, (mask & 4) != 0 ? null : exception, (mask & 8) != 0 ? null : status,
                (mask & 16) != 0 ? null : elapsed, (mask & 32) != 0 ? "" : url);
    }

    public static final class Creator implements Parcelable.Creator<ResponseEvent<?>> {


        @NotNull
        @Override
        public ResponseEvent<?> createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Fields are read in the exact order writeToParcel wrote them; reordering either side
            // would misalign every field after the change.
            Object entry = ParcelEntry.readObject(parcel);
            Object badEntry = ParcelEntry.readObject(parcel);
            Exception exception = ExceptionParcelSerializer.INSTANCE.create(parcel);
            Integer status;
            // A 0 flag means the status was null and no value follows.
            if (parcel.readInt() == 0) {
                status = null;
            } else {
                status = parcel.readInt();
            }
            Long elapsed;
            if (parcel.readInt() == 0) {
                elapsed = null;
            } else {
                elapsed = parcel.readLong();
            }
            String url = parcel.readString();
            // The raw constructor call drops the type argument, so the restored event is
            // ResponseEvent<?>.
            return new ResponseEvent(entry, badEntry, exception, status, elapsed, url);
        }

        @NotNull
        @Override
        public ResponseEvent<?>[] newArray(int size) {
            return new ResponseEvent[size];
        }
    }
}
