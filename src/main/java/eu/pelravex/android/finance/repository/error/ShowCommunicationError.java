/*
 * Parcelable action that carries an exception and a message and is typed by Action2 with a
 * ShowCommunicationErrorResult. Subclasses reuse its parcel layout.
 */
package eu.pelravex.android.finance.repository.error;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowCommunicationError implements Action2<ShowCommunicationErrorResult>, Parcelable {

    public String message;
    public Exception exception;

    public ShowCommunicationError(Parcel source) {
        // Arguments are evaluated left to right, so the exception is read before the message, the
        // same order in which writeToParcel writes them.
        this((Exception) source.readSerializable(), source.readString());
    }

    public ShowCommunicationError(Exception exception, String message) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The exception goes through Java serialization, so it and any cause it holds must be
        // serializable for the write to succeed.
        dest.writeSerializable(exception);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<ShowCommunicationError> CREATOR = new Parcelable.Creator<ShowCommunicationError>() {
        @Override
        public ShowCommunicationError createFromParcel(Parcel source) {
            return new ShowCommunicationError(source);
        }

        @Override
        public ShowCommunicationError[] newArray(int size) {
            return new ShowCommunicationError[size];
        }
    };
}
